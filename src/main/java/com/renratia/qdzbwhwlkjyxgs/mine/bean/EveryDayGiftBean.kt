/*
 * Immutable snapshot of balance, gold and two daily-reward flags, compared by value.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class EveryDayGiftBean(
    val balance: Int,
    val can_receive_daily_reward: Boolean,
    val gold: Int,
    val today_reward_received: Boolean
)
