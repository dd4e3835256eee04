/*
 * Holds one appointment memory-card result: ids, avatars, cost, status and the nested MemoryCard.
 * Here conversation_id is a String, not an Int.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.bean

data class AppointmentMemoryCardBean(
    val avatar: String,
    val character_name: String,
    val conversation_id: String,
    val cost: Int,
    val dating_card_num: String,
    val dating_id: Int,
    val event: String,
    val memory_card: MemoryCard,
    val status: String,
    val task_id: String,
    val user_avatar: String
)
