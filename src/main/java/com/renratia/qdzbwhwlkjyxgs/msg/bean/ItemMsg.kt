/*
 * Message record with jump_url and jump_id fields; is_read is an Int, unlike ItemInteraction's
 * Boolean.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class ItemMsg(
    val content: String,
    val cover: String,
    val id: String,
    val is_read: Int,
    val send_time: Long,
    val title: String,
    val type: String,
    val jump_url: String,
    val jump_id: String
)
