/*
 * Holds one discussion post with author details, text, counts, and like and ownership flags.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

/**
 * Only is_report and title can be reassigned after construction.
 */
data class Discussion(
    val avatar: String,
    val contents: String,
    val created_at: Long,
    val id: String,
    val is_liked: Boolean,
    val is_mine: Boolean,
    val like_count: Int,
    val nickname: String,
    val reply_count: Int,
    val story_id: Int,
    val user_id: String,
    var is_report: Boolean,
    var title: String,
    val province: String,
)
