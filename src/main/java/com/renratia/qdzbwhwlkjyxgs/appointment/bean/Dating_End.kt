/*
 * Holds an ending text and a character_reply string.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.bean

data class Dating_End(
    val ending: String,
    val character_reply: String
)
