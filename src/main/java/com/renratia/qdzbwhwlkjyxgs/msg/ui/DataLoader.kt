/*
 * Loads one page of the role moments feed into the activity, taking the page number from
 * activity.pageNum. It stores the nickname, avatar and background URL on the activity, then either
 * replaces or extends the main adapter's items.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.CircleFriendMainActivity
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.msg.bean.MementRoleFeedBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.MementRoleTopBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadData(activity: CircleFriendMainActivity) {
    val deferred = Post<MementRoleFeedBean>("/api/moments/role/feed") { mementRoleFeedBlock(activity, this) }
    val result = deferred.await()
    activity.title = result.nickname
    activity.avatar = result.avatar
    activity.chatUrl = result.background_url
    val hasRed = result.pending_unlock.has_red_dot
    val list = result.list
    // Page 1 rebuilds the single header item from the avatar and title just stored, which must be
    // non-null there. Later pages only append to the list.
    if (activity.pageNum == 1) {
        activity.adapterTop.submitList(mutableListOf(MementRoleTopBean(activity.avatar!!, activity.title!!, hasRed, 0)))
        activity.adapterNoraml.submitList(list)
    } else {
        activity.adapterNoraml.addAll(list)
    }
}

private fun mementRoleFeedBlock(activity: CircleFriendMainActivity, request: BodyRequest) {
    request.json(
        "conversation_id" to activity.conversationIdServer,
        "page" to activity.pageNum.toString(),
        "page_size" to "10",
    )
}
