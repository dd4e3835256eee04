/*
 * Immutable paging record holding page number, page size and total.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

data class Pagination(
    val page: Int,
    val page_size: Int,
    val total: Int
)
