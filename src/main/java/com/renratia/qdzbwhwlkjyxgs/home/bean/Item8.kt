/*
 * Holds one story entry with author, cover, text, labels and numeric metadata.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

import java.util.ArrayList

/**
 * Note that chat_count is a String, while created_at and user_id are Int.
 */
data class Item8(
    val avatar: String,
    val chat_count: String,
    val cover: String,
    val created_at: Int,
    val description: String,
    val label: ArrayList<Label8>,
    val nickname: String,
    val story_id: String,
    val title: String,
    val type: Int,
    val user_id: Int
)
