/*
 * Holds four feed values: Int limit, remaining and used counts, plus a type string.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class Feed(
    val limit: Int,
    val remaining: Int,
    val type: String,
    val used: Int
)
