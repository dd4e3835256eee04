/*
 * One feedback choice: a numeric type, its label, and a mutable selection flag that starts false.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter

data class FeedbackOption(
    val type: Int,
    val text: String,
    var selected: Boolean = false
)
