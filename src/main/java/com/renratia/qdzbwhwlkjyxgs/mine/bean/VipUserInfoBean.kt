/*
 * Holds one user's membership details as read-only values; as a data class, two instances are
 * equal only when all twelve fields match.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class VipUserInfoBean (
    val avatar: String,
    val can_receive_daily_reward: Boolean,
    val end_time: String,
    val is_member: Boolean,
    val level: Int,
    val level_text: String,
    val name: String,
    val remain_days: Int,
    val remain_seconds: Int,
    val start_time: String,
    val today_reward_received: Boolean,
    val user_member_id: Int
)
