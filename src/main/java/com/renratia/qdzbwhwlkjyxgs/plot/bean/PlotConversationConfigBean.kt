/*
 * Immutable conversation settings: background, character, ChatBubble, chat URL, ids and integer
 * type, fusion and task status, integer lock flag with its message, and chat and edit permissions.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.ChatBubble

data class PlotConversationConfigBean(
    val background_name: String,
    val background_url: String,
    val character_id: String,
    val chat_bubbles_url: ChatBubble,
    val chat_url: String,
    val conversation_id: String,
    val conversation_type: Int,
    val plot_id: String,
    val story_id: String,
    val fusion_status: String,
    val task_id: String,
    val is_locked: Int,
    val can_chat: Boolean,
    val can_edit: Boolean,
    val lock_message: String
)
