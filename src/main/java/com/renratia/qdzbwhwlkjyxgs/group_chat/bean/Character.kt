/*
 * Holds a character's numeric id, nickname and avatar string.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.bean

data class Character(
    val avatar: String,
    val id: Int,
    val nickname: String
)
