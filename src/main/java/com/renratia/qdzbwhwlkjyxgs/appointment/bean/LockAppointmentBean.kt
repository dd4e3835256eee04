/*
 * Carries conversation, dating and task identifiers together with an integer status.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.bean

data class LockAppointmentBean(
    val conversation_id: String,
    val dating_id: String,
    val status: Int,
    val task_id: String
)
