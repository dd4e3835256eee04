/*
 * Holds an id, location text and integer status as one value.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.bean

data class Next(
    val id: String,
    val location: String,
    val status: Int
)
