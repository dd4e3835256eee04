/*
 * Holds one record as read-only values: planned and actual durations, start and end times kept as
 * strings, and codes paired with names.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class ItemRecod(
    val actual_duration: Long,
    val ambient_sound_id: Int,
    val conversation_id: Int,
    val duration: Long,
    val end_at: String,
    val goal: String,
    val id: String,
    val mode: Int,
    val mode_name: String,
    val start_at: String,
    val status: Int,
    val status_name: String,
    val story_avatar: String,
    val story_id: Int,
    val story_name: String
)
