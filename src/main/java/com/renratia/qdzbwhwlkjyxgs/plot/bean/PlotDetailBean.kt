/*
 * Carries one plot's details as read-only values beside one mutable flag, topMsgExpanded, which
 * defaults to false.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

/**
 * Toggling topMsgExpanded changes this instance's equals and hashCode, since it is a constructor
 * property.
 */
data class PlotDetailBean(
    val character_role: String,
    val chat_url: String,
    val core_plot: String,
    val current_event: String,
    val current_relationship: String,
    val description: String,
    val detail_url: String,
    val display_order: Int,
    val id: String,
    val is_favorited: Int,
    val like_count: String,
    val play_user_count: String,
    val prologue: String,
    val publisher: PublisherDetail,
    val status: Int,
    val title: String,
    val user_role: String,
    val world_setting: String,
    var topMsgExpanded :Boolean = false
)
