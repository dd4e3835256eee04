/*
 * Holds one character record's fields and implements Serializable, so it can go through Java
 * object serialization.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

import java.io.Serializable

/**
 * voice is typed Any, so serializing fails if it holds a value that is not Serializable.
 */
data class CreateCharacterBean(
    val avatar: String,
    val created_at: Int,
    val description: String,
    val gender: Int,
    val habit: String,
    val id: String,
    val interact: String,
    val nickname: String,
    val personality: String,
    val prologue: String,
    val setting: String,
    val status: Int,
    val type: String,
    val updated_at: Int,
    val user_id: Int,
    val voice: Any,
    val voice_id: Int
): Serializable
