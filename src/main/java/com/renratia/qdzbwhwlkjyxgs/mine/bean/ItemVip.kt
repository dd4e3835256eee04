/*
 * Carries one VIP item's twelve read-only fields; as a data class it compares by value and changes
 * only through copy.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class ItemVip(
    val apple_product_id: String,
    val daily_gold: Int,
    val duration_days: Int,
    val give_diamond: Int,
    val id: String,
    val member_level: Int,
    val member_level_text: String,
    val name: String,
    val num: Int,
    val price: String,
    val recharge_bonus_percent: Int,
    val voice_card_gift_num: Int
)
