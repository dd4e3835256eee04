/*
 * Holds one page of ItemFollow entries; limit and page are strings, num and total integers.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class FollowListBean(
    val limit: String,
    val list: ArrayList<ItemFollow>,
    val num: Int,
    val page: String,
    val total: Int
)
