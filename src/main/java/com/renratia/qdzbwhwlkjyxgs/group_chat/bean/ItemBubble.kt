/*
 * Plain data holder for one chat bubble entry, where every property is a non-null value fixed at
 * construction except select, which callers can change in place.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.bean

/**
 * As a data class, equals and hashCode compare every property including select, so toggling select
 * changes whether two otherwise identical entries are equal.
 */
data class ItemBubble(
    val chat_bubble_id: String,
    val describe_color: String,
    val end_time: String,
    val frame_type: Int,
    val id: String,
    val is_default: Boolean,
    val is_exchanged: Boolean,
    val is_member_free: Boolean,
    val is_using: Boolean,
    val message_color: String,
    val name: String,
    val num: String,
    val remain_days: Int,
    val remain_seconds: Int,
    val start_time: String,
    val url: String,
    val style_url: String,
    val preview_url: String,
    var select: Boolean,
    val ai_describe_color: String,  //AI描述颜色
    val ai_message_color: String,   //AI消息颜色
    val ai_url: String,     //AI皮肤url
    val bubble_type: Int
)
