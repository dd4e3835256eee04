/*
 * Immutable data holder for one chat bubble style: colors, image url and frame type, with separate
 * AI-side values.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.bean

data class ChatBubble(
    val id: String,
    val name: String,
    val describe_color: String,
    val message_color: String,
    val url: String,
    val frame_type: Int,
    val ai_describe_color: String,
    val ai_message_color: String,
    val ai_url: String
)
