/*
 * Immutable profile record, broader than User, that mixes Int counters such as diamond and gold
 * with string identifiers.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login.bean

/**
 * bio, birthday, email and email_verified_at are typed Any, so readers must cast them before use.
 */
data class UserX(
    val avatar: String,
    val bio: Any,
    val birthday: Any,
    val created_at: String,
    val diamond: Int,
    val email: Any,
    val email_verified_at: Any,
    val gender: Int,
    val gold: Int,
    val id: String,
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
