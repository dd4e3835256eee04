/*
 * Bundles assets, growth numbers, stage data and interaction rules into one read-only value whose
 * generated equals covers all thirteen fields.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

/**
 * Stages are a read-only List here, unlike the ArrayList in CatDetailBean.
 */
data class Cat(
    val assets: Assets,
    val form_name: String,
    val growth_value: Int,
    val id: Int,
    val interaction_rules: InteractionRules,
    val name: String,
    val paid_feed_enabled: Boolean,
    val reached_stage: Int,
    val stage_max_growth: Int,
    val stage_name: String,
    val stages: List<Stage>,
    val status: String,
    val form_num: Int
)
