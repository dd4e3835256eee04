/*
 * Immutable record whose snake_case property names match keyed data. Timestamps stay as strings,
 * both duration fields are Long, and, unlike AccompanyEndDetailBean, id and story_id are Int and
 * summary is present.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class AccompanyDetailBean(
    val actual_duration: Long,
    val ambient_sound_id: Int,
    val conversation_id: Int,
    val duration: Long,
    val end_at: String,
    val goal: String,
    val id: Int,
    val mode: Int,
    val mode_name: String,
    val start_at: String,
    val status: Int,
    val status_name: String,
    val story_avatar: String,
    val story_id: Int,
    val story_name: String,
    val summary: String
)
