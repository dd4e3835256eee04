/*
 * Pairs a label's integer id with its display name.
 */
package com.renratia.qdzbwhwlkjyxgs.find.bean

data class FindLabel(
    val id: Int,
    val name: String
)
