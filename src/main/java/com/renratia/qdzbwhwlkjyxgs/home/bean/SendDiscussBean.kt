package com.renratia.qdzbwhwlkjyxgs.home.bean

//发表评论返回内容
data class SendDiscussBean (
    val avatar: String,
    val contents: String,
    val created_at: Int,
    val id: Int,
    val is_liked: Boolean,
    val is_mine: Boolean,
    val like_count: Int,
    val nickname: String,
    val reply_count: Int,
    val story_id: Int,
    val user_id: Int
)
