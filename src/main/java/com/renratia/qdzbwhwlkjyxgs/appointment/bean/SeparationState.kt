/*
 * Holds description, percent and title as strings; percent needs parsing before arithmetic.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.bean

data class SeparationState(
    val description: String,
    val percent: String,
    val title: String
)
