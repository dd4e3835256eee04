package com.renratia.qdzbwhwlkjyxgs.home.bean

/**
 * has_red_dot is held as an Int, not a Boolean.
 */
data class MomentReminder(
    val has_red_dot: Int
)
