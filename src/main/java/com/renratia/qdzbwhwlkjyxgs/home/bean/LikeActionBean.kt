/*
 * Holds a read-only like state and count for one target id and type.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class LikeActionBean(
    val is_liked: Boolean,
    val like_count: Int,
    val target_id: Int,
    val target_type: Int
)
