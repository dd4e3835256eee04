/*
 * Holds a title, description and integer value; data-class equality also compares type, so it
 * never equals a matching Two.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.bean

data class Three(
    val description: String,
    val title: String,
    val value: Int
)
