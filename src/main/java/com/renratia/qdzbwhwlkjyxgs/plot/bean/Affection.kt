/*
 * Holds a titled, described affection reading with an integer value.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

data class Affection(
    val description: String,
    val title: String,
    val value: Int
)
