/*
 * Pairs two integer amounts, diamond and gold, in an immutable value compared by content.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class Reward(
    val diamond: Int,
    val gold: Int
)
