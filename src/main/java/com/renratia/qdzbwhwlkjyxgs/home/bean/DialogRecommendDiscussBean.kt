/*
 * Holds one page of RecommendItemDiscuss items with paging counters.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

/**
 * copy() reuses the same ArrayList instance.
 */
data class DialogRecommendDiscussBean(
    val has_more: Boolean,
    val last_page: Int,
    val list: ArrayList<RecommendItemDiscuss>,
    val page: Int,
    val page_size: Int,
    val total: Int,
    val comment_count: Int,
)
