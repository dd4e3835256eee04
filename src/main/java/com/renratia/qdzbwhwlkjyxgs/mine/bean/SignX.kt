/*
 * Has Sign's three fields plus an is_today flag, but shares no type with Sign.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class SignX(
    val day: String,
    val is_today: Boolean,
    val reward: Int,
    val status: Int
)
