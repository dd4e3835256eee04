/*
 * Holds three string fields, so num must be parsed before any arithmetic.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class RewardTask(
    val asset: String,
    val num: String,
    val text: String
)
