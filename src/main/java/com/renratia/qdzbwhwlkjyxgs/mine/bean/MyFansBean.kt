/*
 * Carries a list of ItemFans entries with limit, num, page and total values.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class MyFansBean(
    val limit: String,
    val list: List<ItemFans>,
    val num: Int,
    val page: String,
    val total: Int
)
