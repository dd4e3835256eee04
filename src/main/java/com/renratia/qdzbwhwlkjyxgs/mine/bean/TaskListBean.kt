/*
 * Immutable snapshot of daily task state: the current day, six Boolean flags and a list of Sign
 * entries; sign_list is a mutable ArrayList, so its contents can still change.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class TaskListBean(
    val current_day: Int,
    val is_finish_group: Boolean,
    val is_finish_recharge: Boolean,
    val is_group_reward: Boolean,
    val is_receive_award: Boolean,
    val is_show_group: Boolean,
    val sign_list: ArrayList<Sign>,
    val today_signed: Boolean
)
