/*
 * Holds one bubble's purchase data: price, diamond amounts, buy and exchange flags, and time
 * strings.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.bean

data class BuyBubbleBean constructor(
    val chat_bubble_id: Int,
    val diamond: Int,
    val end_time: String,
    val is_buy: Boolean,
    val is_exchanged: Boolean,
    val is_member_free: Boolean,
    val price: Int,
    val start_time: String,
    val user_diamond: Int
)
