/*
 * One page of ItemOrder entries, with limit and page as strings and num and total as Int.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class OrderListBean(
    val limit: String,
    val list: List<ItemOrder>,
    val num: Int,
    val page: String,
    val total: Int
)
