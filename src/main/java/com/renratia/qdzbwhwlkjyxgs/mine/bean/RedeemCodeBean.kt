/*
 * Groups a Balance, the code string, an integer record id and a Reward into one value.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class RedeemCodeBean(
    val balance: Balance,
    val code: String,
    val record_id: Int,
    val reward: Reward
)
