/*
 * Holds one sent message with its sender User, read flag, type and voice data; durations are
 * Strings, timestamps Ints.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class SendMsgBean(val content: String, val conversation_id: Int, val created_at: Int,
     val id: String, val is_read: Int, val sender_id: Int,
     val story_id: Int, val type: Int, val updated_at: Int, val user: User,
     val user_id: Int, val voice_url: String, val duration: String, val voice_play: Int,
     val voice_duration: String)
