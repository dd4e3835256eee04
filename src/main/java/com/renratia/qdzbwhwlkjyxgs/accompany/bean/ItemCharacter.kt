/*
 * Describes a character entry in which status is the only var; changing it also changes equals and
 * hashCode results.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.bean

data class ItemCharacter(
    val avatar: String,
    val name: String,
    val story_id: String,
    var status: Boolean,
    val chat_status: String
)
