/*
 * Pairs a name with an integer value, shaped exactly like FeedbackType.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class HelpType(
    val name: String,
    val value: Int,
)
