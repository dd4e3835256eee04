/*
 * Holds one dating scene's text, reply choices and the chosen reply as a data class.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.bean

/**
 * The list contents can still change even though each reference is val.
 */
data class Dating_Scene(
    val atmosphere: String,
    val character_dialogue: String,
    val content: String,
    val content_highlights: ArrayList<String>,
    val detailed_location: String,
    val inner_thoughts: ArrayList<String>,
    val reply_options: ArrayList<String>,
    val transition: String,
    val selected_reply: String,
    val selected_option_index: Int
)
