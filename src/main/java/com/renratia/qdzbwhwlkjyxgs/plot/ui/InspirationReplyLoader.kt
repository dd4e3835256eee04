/*
 * Requests suggested replies for the current conversation, tagged with chat_type "plot", and shows
 * them. The suggestions go to adapterInsReply, the reply list becomes visible, and the Lottie
 * loading animation is stopped and hidden. If the request throws, none of these UI steps run.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.renratia.app.plot.ui.PlotChatConversationFragment
import android.view.View
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.msg.bean.InspirationReplyBean
import kotlinx.coroutines.coroutineScope

internal suspend fun PlotChatConversationFragment.getInspirationReplyData() {
    coroutineScope {
        val block = { b: BodyRequest -> buildReplyRequest(b) }
        val bean = Post<InspirationReplyBean>("/api/conversation/reply", null, block).await()

        adapterInsReply.submitList(bean.suggestions)

        binding.recyclerViewReply.visibility = View.VISIBLE
        binding.lottieAnimationView.cancelAnimation()
        binding.lottieAnimationView.visibility = View.GONE
    }
}

// === 参数块 ===

private fun PlotChatConversationFragment.buildReplyRequest(b: BodyRequest) {
    b.json("id" to conversationIdServer, "chat_type" to "plot")
}
