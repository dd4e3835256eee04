/*
 * Immutable value pairing an avatar with an id and a name.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class ActorSecond(
    val avatar: String,
    val id: String,
    val name: String
)
