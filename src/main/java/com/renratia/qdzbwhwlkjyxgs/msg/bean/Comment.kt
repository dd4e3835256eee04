/*
 * Holds one comment's actor, content and ids; only is_report is a var, so it can change after
 * construction.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class Comment(
    val actor: ActorSecond,
    val actor_type: Int,
    val content: String,
    val id: String,
    val is_atmosphere: Int,
    val parent_id: Int,
    val published_at: Int,
    val reply_to: replyTo,
    val root_id: Int,
    var is_report:Int
)
