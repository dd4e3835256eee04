/*
 * Holds one continuation step of a dating scene: narrative text and transition, reply options, the
 * character's reply, emotion and dialogue, the selected option index and reply, and lists of
 * thoughts, highlights, records, memos and observer comments.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.bean

data class Dating_Continue(
    val content: String,
    val transition: String,
    val reply_options: ArrayList<String>,
    val animal_mimicry: ArrayList<String>,
    val cling_attempts: String,
    val inner_thoughts: ArrayList<String>,
    val character_reply: String,
    val character_emotion: Character_Emotion,
    val character_dialogue: String,
    val content_highlights: ArrayList<String>,
    val selected_option_index: Int,
    val selected_reply: String,
    val browsing_records: ArrayList<String>,
    val memos: ArrayList<String>,
    val observer_comments: ArrayList<Observer_Comments>
)
