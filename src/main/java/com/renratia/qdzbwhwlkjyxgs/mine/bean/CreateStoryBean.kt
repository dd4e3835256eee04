/*
 * Holds one story record: title, cover, setting, timestamps, owner and a private flag.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

/**
 * character_ids is kept as one String rather than a list; unlike CreateCharacterBean, this class
 * is not Serializable.
 */
data class CreateStoryBean(
    val aside: String,
    val character_ids: String,
    val cover: String,
    val created_at: Int,
    val description: String,
    val id: String,
    val is_private: Int,
    val label: String,
    val setting: String,
    val status: Int,
    val title: String,
    val type: String,
    val updated_at: Int,
    val user_id: Int
)
