/*
 * Holds red-dot values, display text and unlock costs kept as strings.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class DiaryReminder(
    val unlock_cost: String,
    val has_red_dot: Int,
    val red_dot_type: Int,
    val show_text: Int,
    val text: String,
    val diary_card_num: String,
    val unlock_price_text: String,
)
