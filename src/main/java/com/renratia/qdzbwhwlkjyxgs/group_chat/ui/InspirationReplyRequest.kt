/*
 * Fetches reply suggestions for the fragment's conversation, shows them in the reply list, and
 * stops and hides the loading animation.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import android.view.View

import androidx.core.view.isVisible

import com.drake.net.request.BodyRequest

import kotlinx.coroutines.CoroutineScope

private fun IMGroupMsgFragment.configureReplyRequest(params: BodyRequest) {
    // The conversation id is sent under the JSON key "id".
    params.json("id" to conversation_id)
}

internal suspend fun IMGroupMsgFragment.loadInspirationReply(scope: CoroutineScope) {
    // If the request throws, the UI steps below are skipped and the animation keeps running.
    val response = scope.postInspirationRequest("/api/conversation/reply", block = { configureReplyRequest(this) })
    adapterInsReply.submitList(response.suggestions)
    binding.recyclerViewReply.isVisible = true
    binding.lottieAnimationView.cancelAnimation()
    binding.lottieAnimationView.visibility = View.GONE
}
