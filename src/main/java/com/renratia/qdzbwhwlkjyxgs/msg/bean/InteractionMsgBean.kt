/*
 * Holds one page of interaction items together with its paging position, total count and unread
 * counters.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class InteractionMsgBean(
    val cleared_unread_count: Int,
    val has_more: Boolean,
    val last_page: Int,
    val list: List<ItemInteraction>,
    val page: Int,
    val page_size: Int,
    val total: Int,
    val type: Int,
    val unread_count: Int
)
