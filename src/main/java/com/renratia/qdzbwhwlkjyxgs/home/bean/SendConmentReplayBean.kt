package com.renratia.qdzbwhwlkjyxgs.home.bean

//评论回复
data class SendConmentReplayBean (
    val avatar: String,
    val contents: String,
    val created_at: Int,
    val discussion_id: Int,
    val id: Int,
    val is_liked: Boolean,
    val is_mine: Boolean,
    val like_count: Int,
    val nickname: String,
    val reply_id: Int,
    val reply_to_nickname: String,
    val reply_to_user_id: Int,
    val user_id: Int
)
