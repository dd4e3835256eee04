/*
 * Carries one conversation record: character, background and story details with a preview of the
 * latest message.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

/**
 * Equality and hashing cover all thirteen properties, none of them nullable.
 */
data class VersionConversationBean(
    val avatar: String,
    val background_name: String,
    val background_url: String,
    val character_ids: String,
    val chat_url: String,
    val conversation_id: String,
    val last_message: String,
    val last_message_at: Long,
    val last_message_type: Int,
    val name: String,
    val storyRemark: String,
    val story_id: Int,
    val voice_duration: Int
)
