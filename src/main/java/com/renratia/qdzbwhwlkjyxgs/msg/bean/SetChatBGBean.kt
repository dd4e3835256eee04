/*
 * Immutable data class holding one record's fields under snake_case names; ids, timestamps and
 * flags are Int, and equality and copy come from the data class.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class SetChatBGBean(
    val character_ids: String,
    val cover: String,
    val created_at: Int,
    val description: String,
    val id: Int,
    val is_deleted: Int,
    val is_private: Int,
    val label: String,
    val setting: String,
    val status: Int,
    val story_image_id: String,
    val title: String,
    val type: Int,
    val updated_at: Int,
    val user_id: Int
)
