/*
 * Holds the current chat background url and name, membership flags and ItemChatBG choices.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class ChatBGBean(
    val has_custom_background: Boolean,
    val id: String,
    val is_member: Boolean,
    val list: ArrayList<ItemChatBG>,
    val member_expired: Boolean,
    val url: String,
    val name: String,
)
