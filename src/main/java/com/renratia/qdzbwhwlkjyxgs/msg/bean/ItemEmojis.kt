/*
 * Immutable emoji record; data class gives value-based equals, hashCode and copy.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class ItemEmojis(
    val id: String,
    val name: String,
    val perception: String,
    val prev_url: String,
    val semantic: String,
    val url: String
)
