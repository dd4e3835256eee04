/*
 * Pairs option text with a select flag that can change after construction.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.bean

data class AppointmentOptionsBean(
    val content: String,
    var select:Boolean
)
