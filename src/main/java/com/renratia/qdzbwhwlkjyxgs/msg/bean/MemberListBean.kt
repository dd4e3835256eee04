/*
 * Groups a conversation_id, typed Int here, with a mutable ArrayList of ItemMember.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class MemberListBean(
    val conversation_id: Int,
    val list: ArrayList<ItemMember>
)
