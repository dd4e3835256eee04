/*
 * Carries one generated entry's status, error message, sequence and summary, plus its character's
 * name and avatar.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

data class ItemTaStatus(
    val character_avatar: String,
    val character_name: String,
    val error_message: String,
    val generated_at: Long,
    val id: String,
    val is_new: Boolean,
    val sequence: Int,
    val status: String,
    val summary: String,
    val title: String
)
