/*
 * Mirrors Play field for field, but the compiler treats the two as distinct types.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class PlayCat(
    val limit: Int,
    val remaining: Int,
    val type: String,
    val used: Int
)
