/*
 * Immutable value pairing a title and description with an integer.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

data class One(
    val description: String,
    val title: String,
    val value: Int
)
