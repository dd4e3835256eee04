/*
 * Immutable value describing a chat bubble style by image url, colors and frame_type.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class Bubble(
    val id: String,
    val name: String,
    val describe_color: String, // 气泡描述色值
    val message_color: String, // 气泡内容颜色
    val url: String, // 气泡图片地址
    val frame_type: Int,
    val ai_url: String,
    val ai_describe_color: String,
    val ai_message_color: String
)
