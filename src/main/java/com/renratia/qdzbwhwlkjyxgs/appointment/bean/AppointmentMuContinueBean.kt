/*
 * Holds a continue-step result: option_index, scene_id, selection_round, status and task_id.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.bean

data class AppointmentMuContinueBean(
    val conversation_id: Int,
    val event: String,
    val option_index: Int,
    val scene_id: Int,
    val selection_round: Int,
    val status: String,
    val task_id: String,
)
