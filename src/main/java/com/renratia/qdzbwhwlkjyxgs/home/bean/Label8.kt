/*
 * Holds a read-only label with its id, name and cate_id.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class Label8(
    val cate_id: Int,
    val id: Int,
    val name: String
)
