/*
 * Holds paging state: whether more pages exist, current page, size and total.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class Pagination(val has_more: Boolean, val page: Int, val page_size: Int, val total: Int)
