/*
 * Holds one page of discussion items with its paging counters and sort value.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

import java.util.ArrayList

data class DiscussListBean(
    val has_more: Boolean,
    val last_page: Int,
    val list: ArrayList<ItemDisCuss>,
    val page: Int,
    val page_size: Int,
    val sort: Int,
    val total: Int
)
