/*
 * Same fields as Pagination but a distinct type, so instances never compare equal.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

data class PaginationStatus(
    val page: Int,
    val page_size: Int,
    val total: Int
)
