package com.renratia.qdzbwhwlkjyxgs.mine.bean

/**
 * Every property overrides UserInvitedRole, so renaming or retyping one must match that interface.
 */
data class Created(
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
