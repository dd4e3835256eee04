package com.renratia.qdzbwhwlkjyxgs.home.bean

/**
 * One discussion of a story as the recommend-discussion sheet lists it, with its first replies.
 */
data class RecommendItemDiscuss(
    val id: String,
    val user_id: String,
    val nickname: String,
    val avatar: String,
    val contents: String,
    val created_at: Long,
    val is_mine: Boolean,
    var is_liked: Boolean,
    var like_count: Int,
    val replies: List<Reply>,
    val reply_count: Int,
)
