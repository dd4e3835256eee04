/*
 * Groups one character's described state (location, outfit, thoughts, desire, action) with an
 * Affection reading and three nested parts.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

data class Content(
    val action: String,
    val affection: Affection,
    val animal_persona: String,
    val character_name: String,
    val current_location: String,
    val deep_desire: String,
    val inner_thought: String,
    val one: One,
    val outfit: String,
    val sensory_experience: String,
    val three: Three,
    val two: Two
)
