package com.renratia.qdzbwhwlkjyxgs.home.bean

/** The moments red dot of the chat config. */
data class MomentReminder(
    val has_red_dot: Int,
)
