/*
 * Holds a read-only keyword entry with an enabled flag and a sort value.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

data class Keyword(
    val description: String,
    val enabled: Boolean,
    val id: Int,
    val keyword: String,
    val sort: Int
)
