/*
 * Carries task, scene and conversation identifiers plus event and status, all as strings.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.bean

data class LockAppointmentSceneBean(
    val task_id: String,
    val event : String,
    val status: String,
    val scene_id: String,
    val conversation_id: String
)
