/*
 * Describes one submitted work; status comes as both an Int code and text.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class SeedingRecordBean(
    val id: Int,
    val reject_reason: String,
    val reward_gold: Int,
    val status: Int,
    val status_text: String,
    val submitted_at: String,
    val work_link: String,
    val work_name: String,
    val douyin_id: String
)
