/*
 * Holds one discussion reply; equality and copy use all fifteen properties.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

/**
 * Only is_liked, like_count and is_report are var, so they can change after construction.
 */
data class Reply(
    val avatar: String,
    val contents: String,
    val created_at: Long,
    val discussion_id: String,
    val id: String,
    var is_liked: Boolean,
    val is_mine: Boolean,
    var like_count: Int,
    val nickname: String,
    val reply_id: Int,
    val reply_to_nickname: String,
    val reply_to_user_id: Int,
    val user_id: String,
    var is_report: Boolean,
    val province:String
)
