/*
 * Carries a chat message list with its counts, switches and settings; every field is required.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class ChatMsgListBean(
    val active_push: Int,
    val enable_bubble: Int,
    val limit: Int,
    val list: kotlin.collections.ArrayList<ItemMsgList>,
    val num: Int,
    val remain_num: Int,
    val total: Int,
    val identity_id: String,
    val i_gender: Int,
    val i_setting: String,
    val i_name: String,
    val voice_switch: Int,
    val background_name: String,
    val background_url: String,
    val pure_mode: Int,
    val story_remark: String,
    val model_name: String,
    val ai_model_id: String,
    val transfer_switch : Int,
)
