/*
 * Holds one user account record with profile fields, diamond and gold counts, and registration and
 * login data.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

/**
 * The fields bio, birthday, email and email_verified_at are typed Any, so callers must check or
 * cast them before use.
 */
data class User(
    val avatar: String,
    val bio: Any,
    val birthday: Any,
    val created_at: String,
    val diamond: Int,
    val email: Any,
    val email_verified_at: Any,
    val gender: Int,
    val gold: Int,
    val id: Int,
    val ip: String,
    val last_login_at: Int,
    val name: String,
    val openid: String,
    val phone: String,
    val register_channel_id: Int,
    val register_source: Int,
    val status: Int,
    val uid: Int,
    val updated_at: String
)
