/*
 * Holds one entry with chapter, location, description, status and background key.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.bean

data class ItemTodayXuMuList(
    val background_key: Int,
    val chapter: Int,
    val description: String,
    val id: String,
    val location: String,
    val status: Int
)
