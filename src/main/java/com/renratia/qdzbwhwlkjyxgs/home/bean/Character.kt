/*
 * Immutable character profile with text fields and integer gender, type and weigh. It is
 * Serializable, and that works because every field is a String or an Int.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

import java.io.Serializable

data class Character(
    val avatar: String,
    val character_id: String,
    val description: String,
    val gender: Int,
    val habit: String,
    val interact: String,
    val nickname: String,
    val personality: String,
    val prologue: String,
    val setting: String,
    val type: Int,
    val voice: String,
    val weigh: Int,
    val voice_name: String,
    val voice_id: String
) : Serializable
