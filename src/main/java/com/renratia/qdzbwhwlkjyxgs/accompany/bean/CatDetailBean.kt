/*
 * Mirrors Cat field for field but uses AssetsCat, InteractionRulesCat and StageCat, so the two
 * types can't be swapped directly.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

/**
 * Stages is a mutable ArrayList, so editing it in place changes equals and hashCode results.
 */
data class CatDetailBean(
    val assets: AssetsCat,
    val form_name: String,
    val growth_value: Int,
    val id: Int,
    val interaction_rules: InteractionRulesCat,
    val name: String,
    val paid_feed_enabled: Boolean,
    val reached_stage: Int,
    val stage_max_growth: Int,
    val stage_name: String,
    val stages: ArrayList<StageCat>,
    val status: String,
    val form_num: Int
)
