/*
 * Holds one conversation record as nineteen read-only fields. Four of them are typed Any, so they
 * accept any non-null value of any type.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean

/**
 * Generated equals and hashCode compare all nineteen fields.
 */
data class CreateConversationBean(
    val active_message_count: Int,
    val active_push: Int,
    val cooldown_until: Any,
    val created_at: Int,
    val creator_id: Int,
    val description: Any,
    val enable_bubble: Int,
    val i_gender: Int,
    val i_name: String,
    val i_setting: String,
    val id: String,
    val is_deleted: Int,
    val last_message_at: Any,
    val name: Any,
    val story_id: String,
    val type: Int,
    val updated_at: Int,
    val background_name: String,
    val background_url: String,
)
