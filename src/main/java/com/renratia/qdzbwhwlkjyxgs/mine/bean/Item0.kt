/*
 * Holds a question and its answer, tagged with a numeric type and a type name.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class Item0(
    val answer: String,
    val id: Int,
    val question: String,
    val type: Int,
    val type_name: String
)
