/*
 * Posts the server conversation id to the reply endpoint and waits for the parsed suggestions. It
 * then passes them to the fragment's reply adapter, shows the reply list, and stops and hides the
 * loading animation.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import android.view.View
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.msg.bean.InspirationReplyBean
import kotlinx.coroutines.CoroutineScope

/**
 * 拉取并展示灵感回复推荐语，结果写入 [IMMsgListFragment.adapterInsReply]。
 */
internal suspend fun CoroutineScope.loadInspirationReply(
    fragment: IMMsgListFragment,
) {
    val result = Post<InspirationReplyBean>("/api/conversation/reply") {
        fragment.addConversationIdParam(this)
    }
        .await()
    fragment.adapterInsReply.submitList(result.suggestions)
    // These UI steps run only after await returns, so a failed request leaves the animation
    // playing and the list hidden.
    fragment.binding.recyclerViewReply.visibility = View.VISIBLE
    fragment.binding.lottieAnimationView.cancelAnimation()
    fragment.binding.lottieAnimationView.visibility = View.GONE
}

private fun IMMsgListFragment.addConversationIdParam(req: BodyRequest) {
    req.json("id" to conversationIdServer)
}
