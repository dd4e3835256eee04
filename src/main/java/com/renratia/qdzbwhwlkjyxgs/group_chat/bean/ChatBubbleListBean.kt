/*
 * Wraps a mutable ArrayList of ItemBubble entries under one property.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.bean

import java.util.ArrayList

data class ChatBubbleListBean(
    val list: ArrayList<ItemBubble>
)
