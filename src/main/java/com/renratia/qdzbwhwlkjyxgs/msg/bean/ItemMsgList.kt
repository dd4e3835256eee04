/*
 * Holds one chat message with its text, voice, image and transfer fields.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

/**
 * Only showActions has a default (false). The var fields, such as id and transfer_status, can
 * change after creation, and since data-class equals and hashCode include them, changing one
 * changes equality.
 */
data class ItemMsgList(
    val avatar: String,
    val content: String,
    val conversation_id: String,
    val created_at: Int,
    var id: String,
    val is_deleted: Int,
    val is_prologue: Int,
    val is_read: Int,
    val name: String,
    val sender_id: String,
    val type: Int,
    val updated_at: Long,
    val user_id: String,
    var showActions: Boolean=false,
    var voice_play: Int,
    val voice_url: String,
    val voice_duration: String,
    var transText: Boolean,
    var image_url: String,
    var message_type: String,
    var transfer_remark: String,
    val transfer_amount: String,
    var transfer_status: String
)
