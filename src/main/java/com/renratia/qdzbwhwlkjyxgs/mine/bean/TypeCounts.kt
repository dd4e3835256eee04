/*
 * Holds three fixed Int counts; the generated equals compares all three fields.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class TypeCounts(
    val type_1: Int,
    val type_2: Int,
    val type_3: Int
)
