/*
 * Same quota shape as Pet: a type plus limit, used and remaining counts.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class Play(
    val limit: Int,
    val remaining: Int,
    val type: String,
    val used: Int
)
