/*
 * Holds one group chat's settings as an immutable data class, covering identity, story,
 * background, model, integer switches, the character list and a nested ChatBubble style.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.bean

import java.util.ArrayList

/**
 * The class checks none of its values, so lock state and chat or edit permissions take effect only
 * where callers read is_locked, can_chat, can_edit and lock_message.
 */
data class GroupChatConfigBean(
    val active_push: Int,
    val ai_model_id: String,
    val avatar: String,
    val background_name: String,
    val background_url: String,
    val characters: ArrayList<Character>,
    val chat_url: String,
    val conversation_id: String,
    val description: String,
    val enable_bubble: Int,
    val i_gender: Int,
    val i_name: String,
    val i_setting: String,
    val identity_id: String,
    val im_group_id: String,
    val model_name: String,
    val name: String,
    val pure_mode: Int,
    val story_id: String,
    val story_remark: String,
    val transfer_switch: Int,
    val type: Int,
    val voice_switch: Int,
    val chat_bubbles_url: ChatBubble,

    val is_locked:Int,
    val can_chat:Boolean,//是否开放聊天
    val can_edit:Boolean,//是否允许编辑
    val lock_message:String,//锁定原因
)
