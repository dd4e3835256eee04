/*
 * Holds recommended home items with membership flag and cycle, remaining and total counters.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

import java.util.ArrayList

data class HomeRecommendBean(
    val cycle: Int,
    val is_member: Boolean,
    val list: ArrayList<ItemHomeRecommend>,
    val remaining: Int,
    val total: Int
)
