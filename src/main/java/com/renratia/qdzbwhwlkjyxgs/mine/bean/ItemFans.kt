/*
 * Holds one fan entry; is_follow is the only var, so it can change in place.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class ItemFans(
    val avatar: String,
    val followed_at: Long,
    val id: String,
    var is_follow: Int,
    val name: String
)
