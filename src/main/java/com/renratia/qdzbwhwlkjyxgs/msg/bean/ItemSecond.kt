/*
 * Holds one dated entry with a title, a summary and a list of mood keywords.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class ItemSecond(
    val character_id: String,
    val conversation_id: String,
    val diary_at: Long,
    val id: String,
    val mood_keywords: List<String>,
    val sequence: String,
    val story_id: String,
    val summary: String,
    val title: String
)
