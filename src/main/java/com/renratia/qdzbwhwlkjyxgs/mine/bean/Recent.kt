/*
 * Holds one recent entry and exposes it through UserInvitedRole, with each field a @JvmField read
 * by a matching getter.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.bean

data class Recent(
    @JvmField val avatar: String,
    @JvmField val character_id: Int,
    @JvmField val conversation_id: String,
    @JvmField val detail_url: String,
    @JvmField val expires_at: Long,
    @JvmField val invited: Int,
    @JvmField val last_message_at: Int,
    @JvmField val nickname: String,
    @JvmField val story_id: Int
) : UserInvitedRole {
    override fun getAvatar() = avatar
    override fun getCharacter_id() = character_id
    override fun getConversation_id() = conversation_id
    override fun getDetail_url() = detail_url
    override fun getExpires_at() = expires_at
    override fun getInvited() = invited
    /**
     * last_message_at stays Int while expires_at is Long.
     */
    override fun getLast_message_at() = last_message_at
    override fun getNickname() = nickname
    override fun getStory_id() = story_id
}
