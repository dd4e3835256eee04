/*
 * Holds one followed user; only is_following is mutable, so it can be updated in place.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class ItemFollow(
    val avatar: String,
    val followed_at: Long,
    val id: String,
    var is_following: Int,
    val name: String
)
