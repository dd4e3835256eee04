/*
 * Immutable record pairing one String content with four Int fields.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class CommitFeedbackBean(
    val content: String,
    val created_at: Int,
    val id: Int,
    val updated_at: Int,
    val user_id: Int
)
