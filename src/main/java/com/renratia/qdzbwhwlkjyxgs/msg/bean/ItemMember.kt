/*
 * Immutable pair of a content string and a memory_id string.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class ItemMember(
    val content: String,
    val memory_id: String
)
