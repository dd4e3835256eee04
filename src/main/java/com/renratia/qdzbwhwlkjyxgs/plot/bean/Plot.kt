/*
 * Immutable record for one plot, bundling avatar, nickname, title, background, chat URL, the
 * conversation, plot and story ids, and a ChatBubble.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.ChatBubble

data class Plot(
    val avatar: String,
    val background_name: String,
    val background_url: String,
    val chat_url: String,
    val conversation_id: String,
    val nickname: String,
    val plots_id: String,
    val title: String,
    val story_id: String,
    val chat_bubbles_url: ChatBubble
)
