/*
 * Immutable set of four Int counts; has_red_dot is an Int, not Boolean.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class CircleFriendSummaryBean(
    val free_limit: Int,
    val free_remaining: Int,
    val has_red_dot: Int,
    val paid_post_cost: Int
)
