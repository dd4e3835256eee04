/*
 * Holds one dating record's identifiers, title, current scene and completion flags as a data
 * class.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.bean

data class ItemDatingRecord(
    val conversation_id: Int,
    val created_at: Long,
    val current_scene: String,
    val description: String,
    val id: String,
    val is_completed: Int,
    val status: Int,
    val title: String
)
