/*
 * Immutable value holding a user's avatar, nickname and user_id.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class Actor(
    val avatar: String,
    val nickname: String,
    val user_id: String
)
