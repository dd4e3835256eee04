/*
 * Fetches chat settings for the fragment's storyId and locks or unlocks the message view from
 * them. The request goes through fetchChatConfig, with addStoryIdParam writing the JSON body.
 * Await inside coroutineScope suspends until the request ends and rethrows any failure.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import android.view.View
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.coroutineScope

internal suspend fun IMMsgListFragment.loadChatConfig() {
    val config = coroutineScope {
        fetchChatConfig(
            path = "/api/chat/getConfig",
            tag = null,
            block = { addStoryIdParam(this) }
        ).await()
    }
    if (!config.can_chat) {
        val canEdit = config.can_edit
        val lockMessage = config.lock_message
        // Returning true marks touches on llParent as handled, while the unlocked branch returns
        // false to release them.
        binding.llParent.setOnTouchListener { _, _ -> true }
        binding.viewParent.visibility = View.VISIBLE
        binding.viewParent.setOnClickListener {
            ShowLockDialog(lockMessage, canEdit)
        }
    } else {
        binding.llParent.setOnTouchListener { _, _ -> false }
        binding.viewParent.visibility = View.GONE
    }
}

private fun IMMsgListFragment.addStoryIdParam(request: BodyRequest) {
    request.json("story_id" to storyId)
}
