/*
 * Holds one diary record; diary_at is a Long but updated_at is an Int, and all id fields are Int.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class DiaryDeatilBean(
    val character_id: Int,
    val content: String,
    val conversation_id: Int,
    val diary_at: Long,
    val id: Int,
    val mood_keywords: List<String>,
    val sequence: String,
    val story_id: Int,
    val summary: String,
    val title: String,
    val updated_at: Int
)
