/*
 * Holds three strings, nested in MemoryCard as its next_attempt field.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.bean

data class NextAttempt(
    val absolute_rule: String,
    val plan_a: String,
    val plan_b: String
)
