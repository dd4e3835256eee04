/*
 * Pairs content text with an observer string as one value.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.bean

data class Observer_Comments(
    val content: String,
    val observer: String
)
