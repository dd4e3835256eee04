/*
 * Holds one entry tied to a story by story_id; all fields are read-only.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class ItemMineCollect(
    val cover: String,
    val created_at: Int,
    val id: String,
    val story_id: String,
    val title: String,
    val is_locked: Int
) {
}
