/*
 * A story entry plus its creator's user_id, nickname and avatar, and LabelSectionsAll tags.
 */
package com.renratia.qdzbwhwlkjyxgs.find.bean

data class ItemSectionsAll(
    val avatar: String,
    val chat_count: String,
    val cover: String,
    val created_at: Int,
    val description: String,
    val id: Int,
    val label: List<LabelSectionsAll>,
    val nickname: String,
    val story_id: String,
    val title: String,
    val type: Int,
    val user_id: Int
)
