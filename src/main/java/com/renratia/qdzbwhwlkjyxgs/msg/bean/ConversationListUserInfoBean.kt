/*
 * Wraps a mutable java.util.ArrayList of ItemCon entries in one field.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

import java.util.ArrayList

data class ConversationListUserInfoBean(
    val list: ArrayList<ItemCon>
)
