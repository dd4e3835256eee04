/*
 * One page of Item8 search results with its paging fields.
 */
package com.renratia.qdzbwhwlkjyxgs.find.bean

import com.renratia.qdzbwhwlkjyxgs.home.bean.Item8

data class FindSearchBean(
    val limit: String,
    val list: List<Item8>,
    val num: Int,
    val page: String,
    val total: Int
)
