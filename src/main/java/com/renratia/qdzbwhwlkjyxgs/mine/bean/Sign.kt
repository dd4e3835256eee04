/*
 * Holds a day string with integer reward and status values, compared by content.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class Sign(
    val day: String,
    val reward: Int,
    val status: Int
)
