/*
 * Immutable record of one character's fields, all non-null; only voice is loosely typed.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class CharacterDetailBean(
    val avatar: String,
    val created_at: Int,
    val description: String,
    val gender: Int,
    val habit: String,
    val id: Int,
    val interact: String,
    val nickname: String,
    val personality: String,
    val prologue: String,
    val setting: String,
    val status: Int,
    val type: Int,
    val updated_at: Int,
    val user_id: Int,
    val voice: Any,
    val voice_id: Int
)
