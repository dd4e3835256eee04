/*
 * Holds one conversation list row; all fields are fixed except unread_count and is_top, which are
 * var so they can be changed on the existing instance.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class ConversationListBean(
    val cover: String,
    val id: String,
    val last_message: String,
    val last_message_at: Long,
    val story_id: String,
    val title: String,
    val type: Int,
    var unread_count: Int,
    val background_name: String,
    val background_url: String,
    var is_top:Boolean,  // 会话管理是是否置顶
    val last_message_type: String,
    val voice_duration: String,
    val chat_url:String,
    val conversation_id:String
)
