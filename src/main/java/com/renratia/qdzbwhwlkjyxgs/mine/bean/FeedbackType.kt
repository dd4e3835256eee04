/*
 * Pairs a name with an integer value; both are read-only.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class FeedbackType(
    val name: String,
    val value: Int,
)
