package com.renratia.qdzbwhwlkjyxgs.mine.bean

/**
 * 任务
 */
data class LimitedTask(
    val action: String,
    val button_text: String,
    val claimable: Boolean,
    val icon: String,
    val key: String,
    val progress: Int,
    val reward: RewardTask,
    val reward_unit: Int,
    val share_url: String,
    val status: Int,
    val status_text: String,
    val sub_title: String,
    val target: Int,
    val title: String,
    val type: String
)
