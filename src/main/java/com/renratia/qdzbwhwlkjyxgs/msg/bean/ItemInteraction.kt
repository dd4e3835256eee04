/*
 * Holds one interaction as plain values: an Actor and a Moment, read state, ids, and timestamps
 * typed as Int or Long.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class ItemInteraction(
    val actor: Actor,
    val actor_count: Int,
    val contents: String,
    val created_at: Int,
    val discussion_id: String,
    val id: String,
    val is_read: Boolean,
    val last_event_at: Long,
    val message: String,
    val read_at: Int,
    val reply_id: String,
    val target_reply_id: Int,
    val type: Int,
    val moment: Moment
)
