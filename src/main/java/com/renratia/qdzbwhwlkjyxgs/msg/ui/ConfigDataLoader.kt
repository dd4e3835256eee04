/*
 * Fetches the first entry of the role moments feed only to read its unlock and invitation settings
 * and the invited flag. It copies the unlock cost, invitation days and invitation cost onto the
 * activity, then switches the invite icon between its two images. A private helper builds the JSON
 * body, with page and page size fixed at 1.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.CircleFriendMainActivity
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.msg.bean.MementRoleFeedBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadConfigData(activity: CircleFriendMainActivity) {
    val deferred = Post<MementRoleFeedBean>("/api/moments/role/feed") { mementRoleFeedBlock(activity, this) }
    val result = deferred.await()
    val pendingUnlock = result.pending_unlock
    activity.unlockCost = pendingUnlock.unlock_cost
    activity.invitationDays = pendingUnlock.invitation_days
    activity.invitationCost = pendingUnlock.invitation_cost
    // The invite button stays clickable only while no invitation has been sent
    if (result.invited == 0) {
        activity.binding.ivMoreIcon.setImageResource(R.mipmap.circle_friend_invited)
        activity.binding.ivMoreIcon.isClickable = true
    } else {
        activity.binding.ivMoreIcon.setImageResource(R.mipmap.circle_friend_invited_done)
        activity.binding.ivMoreIcon.isClickable = false
    }
}

private fun mementRoleFeedBlock(activity: CircleFriendMainActivity, request: BodyRequest) {
    // A page size of 1 keeps the reply small, since only pending_unlock and invited are read here
    // and the list is ignored.
    request.json(
        "conversation_id" to activity.conversationIdServer,
        "page" to "1",
        "page_size" to "1",
    )
}
