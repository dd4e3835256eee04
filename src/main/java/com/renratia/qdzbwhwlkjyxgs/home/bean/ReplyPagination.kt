/*
 * Holds paging state for a reply list; every property is read-only.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class ReplyPagination(
    val has_more: Boolean,
    val last_page: Int,
    val page: Int,
    val page_size: Int,
    val total: Int
)
