/*
 * Holds one user's profile and account fields as a data class with non-null properties; only
 * is_report and is_black are var, so they can change on an existing instance.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

/**
 * Changing is_report or is_black also changes what equals and hashCode return, since both take
 * part in them.
 */
data class UserInfoBean(
    val avatar: String,
    val bio: String,
    val birthday: String,
    val created_at: String,
    val diamond: String,
    val email: String,
    val email_verified_at: String,
    val fans_num: Int,
    val follow_num: Int,
    val gender: Int,
    val gold: Int,
    val id: String,
    val ip: String,
    val is_follow: Int,
    val last_login_at: Int,
    val name: String,
    val openid: String,
    val register_channel_id: Int,
    val register_source: Int,
    val status: Int,
    val uid: String,
    val updated_at: String,
    val is_member: Boolean,
    val member_end_time: String,
    val member_type: Int,
    var is_report: Boolean,
    var is_black: Boolean,
    val phone: String
)
