/*
 * Holds one chat history message: ids, sender details, text, voice, image and transfer data, with
 * creation and update times.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class MsgHistoryItem(
    val id: String,
    val conversation_id: String,
    val story_id: String,
    val user_id: String,
    val sender_id: String,
    val type : Int,
    val name: String,
    val avatar: String,
    val content: String,
    val message_type : Int,
    val voice_url : String,
    val voice_duration: String,
    val image_url: String,
    val transfer_amount: String,
    val transfer_remark: String,
    val transfer_status: String,
    val transfer_type: String,
    val is_prologue: String,
    val created_at: Long,
    val updated_at: Long
)
