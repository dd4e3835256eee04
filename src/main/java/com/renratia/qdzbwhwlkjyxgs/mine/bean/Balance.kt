/*
 * Immutable pair of Int counts, compared by value as a data class.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class Balance(
    val diamond: Int,
    val gold: Int
)
