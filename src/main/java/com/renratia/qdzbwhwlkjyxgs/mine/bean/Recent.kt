package com.renratia.qdzbwhwlkjyxgs.mine.bean

/**
 * Every property overrides UserInvitedRole; expires_at is Long while last_message_at is Int.
 */
data class Recent(
    override val avatar: String,
    override val character_id: Int,
    override val conversation_id: String,
    override val detail_url: String,
    override val expires_at: Long,
    override val invited: Int,
    override val last_message_at: Int,
    override val nickname: String,
    override val story_id: Int
) : UserInvitedRole
