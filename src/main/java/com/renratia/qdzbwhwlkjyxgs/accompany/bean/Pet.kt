/*
 * Holds a quota for one type: limit, used and remaining counts.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class Pet(
    val limit: Int,
    val remaining: Int,
    val type: String,
    val used: Int
)
