/*
 * Holds one discussion entry; is_liked, like_count, reply_count and is_report are var, so they can
 * change after creation.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class ItemDisCuss(
    val avatar: String,
    val contents: String,
    val created_at: Long,
    val id: String,
    var is_liked: Boolean,
    val is_mine: Boolean,
    var like_count: Int,
    val nickname: String,
    var reply_count: Int,
    val story_id: Int,
    val user_id: String,
    var is_report:Boolean,
    val province: String
)
