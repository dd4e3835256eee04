/*
 * Wraps a single Int flag in a data class.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class Dating_Reminder(
    val has_red_dot: Int,
)
