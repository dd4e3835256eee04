/*
 * Immutable value holding an id, a name and an integer actor type.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class CommentLike(
    val id:String,
    val name:String,
    val actor_type:Int
)
