/*
 * Holds the current day number, a list of SignX entries and a today_signed flag.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

import java.util.ArrayList

data class SignTask(
    val current_day: Int,
    val sign_list: ArrayList<SignX>,
    val today_signed: Boolean
)
