/*
 * Groups plain strings and string lists with one NextAttempt and a list of SeparationState values.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.bean

data class MemoryCard(
    val farewell_message: String,
    val keepsake: ArrayList<String>,
    val memory_snapshot: String,
    val memory_titles: ArrayList<String>,
    val next_attempt: NextAttempt,
    val separation_states: ArrayList<SeparationState>
)
