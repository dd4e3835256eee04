/*
 * Holds the same fields as AccompanyDetailBean except summary, with id and story_id typed as
 * String. Implementing Serializable lets instances pass wherever Java serialization is required.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

import java.io.Serializable

data class AccompanyEndDetailBean(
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
    val story_id: String,
    val story_name: String
):Serializable
