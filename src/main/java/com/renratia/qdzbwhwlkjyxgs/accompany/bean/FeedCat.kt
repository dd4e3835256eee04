/*
 * Has the same four fields as Feed but is a separate type, so a FeedCat never equals a Feed.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class FeedCat(
    val limit: Int,
    val remaining: Int,
    val type: String,
    val used: Int
)
