/*
 * Holds one entry with its content, group_id, sort order and timestamps.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class TopicSecondClassifyBean(
    val content: String,
    val created_at: Int,
    val group_id: Int,
    val id: Int,
    val sort: Int,
    val updated_at: Int
)
