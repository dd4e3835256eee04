/*
 * Immutable value holding an author's avatar, id, name and conversation_id.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class Author(
    val avatar: String,
    val conversation_id: String,
    val id: String,
    val name: String
)
