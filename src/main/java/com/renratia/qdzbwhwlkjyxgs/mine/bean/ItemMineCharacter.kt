/*
 * Holds one character entry; only is_set_voice is mutable, and the class is not Serializable.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class ItemMineCharacter(
    val character_ids: String,
    val cover: String,
    val created_at: Int,
    val id: String,
    val is_private: Int,
    var is_set_voice:Boolean,
    val status: Int,
    val title: String,
    val type: Int,
    val is_locked: Int
)
