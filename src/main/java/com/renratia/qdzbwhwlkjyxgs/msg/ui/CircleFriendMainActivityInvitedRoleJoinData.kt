/*
 * Asks the server to create a circle invitation for this conversation, then refreshes config data
 * once the request has finished.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.CircleFriendMainActivity
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.msg.bean.InvitedRoleJoinCircleBean
import kotlinx.coroutines.coroutineScope

/**
 * 邀请角色加入圈子
 */
internal suspend fun CircleFriendMainActivity.invitedRoleJoinData() {
    coroutineScope {
        Post<InvitedRoleJoinCircleBean>("/api/moments/invitations/create") {
            json(
                "conversation_id" to conversationIdServer,
                "request_id" to System.currentTimeMillis().toString()
            )
        }.await()
    }
    // Called only after coroutineScope returns, so it runs after the post has completed.
    getConfigData()
}
