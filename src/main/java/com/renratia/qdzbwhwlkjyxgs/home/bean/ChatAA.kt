/*
 * Bundles one conversation's settings into a single record: background, identity, model, voice,
 * bubble, reminder objects, lock state and memory intensity. Some option-like values are typed Int
 * and others Boolean, so callers must read each by its declared type.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.ChatBubble

/**
 * As a data class, equals, hashCode and copy use every constructor property; voice_type_list is an
 * ArrayList, so its contents stay mutable even though the reference is val.
 */
data class ChatAA(
    val active_push: Int,
    val background_name: String,
    val background_url: String,
    val conversation_id: String,
    val enable_bubble: Int,
    val i_gender: Int,
    val i_name: String,
    val i_setting: String,
    val identity_id: String,
    val pure_mode: Int,
    val story_remark: String,
    val voice_switch: Int,
    val transfer_switch: Int,
    val model_name: String,
    val ai_model_id: String,
    val chat_url:String,
    val chat_bubbles_url: ChatBubble,
    val diary_reminder: DiaryReminder,
    val diary_show: Boolean,
    val moment_show: Boolean,
    val moment_reminder: MomentReminder,
    val voice_type: Int,
    val voice_name: String,
    val voice_type_list: ArrayList<VoiceTypeList>,
    val character_status_reminder: CharacterStatusReminder,
    val dating_reminder: Dating_Reminder,
    val is_locked: Int,
    val can_chat: Boolean,
    val can_edit: Boolean,
    val lock_message: String,
    val memory_intensity: Int, //字段说明：记忆增强级别
    val memory_intensity_text: String //字段说明：记忆强度描述文本
)
