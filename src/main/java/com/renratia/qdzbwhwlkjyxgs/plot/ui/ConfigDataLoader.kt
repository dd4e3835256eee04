/*
 * Fetches the plot conversation config for plotId and characterId, then locks or unlocks the chat
 * area. If chatting is not allowed, llParent swallows touches and the viewParent overlay is shown.
 * A click on that overlay opens the lock dialog with the server's message and edit flag. Otherwise
 * touches pass through and the overlay is hidden.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.renratia.app.plot.ui.PlotChatConversationFragment
import android.view.MotionEvent
import android.view.View
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotConversationConfigBean
import kotlinx.coroutines.coroutineScope

internal suspend fun PlotChatConversationFragment.getConfigData() {
    coroutineScope {
        val block = { b: BodyRequest -> buildConfigRequest(b) }
        // The call suspends until the response is parsed, and an exception from await propagates
        // out of coroutineScope before any UI change.
        val bean = Post<PlotConversationConfigBean>("/api/plot/getConfig", null, block).await()
        if (!bean.can_chat) {
            // 不可聊天：拦截触摸并显示遮罩，点击遮罩弹出锁定提示
            val canEdit = bean.can_edit
            val lockMessage = bean.lock_message

            // Returning true from the listener consumes each touch, so llParent does not handle
            // touches itself.
            binding.llParent.setOnTouchListener(::consumeTouchEvent)
            binding.viewParent.visibility = View.VISIBLE
            binding.viewParent.setOnClickListener { view ->
                onLockClick(lockMessage, canEdit, view)
            }
        } else {
            // The listener is replaced rather than removed, so a later allowed config undoes an
            // earlier lock.
            binding.llParent.setOnTouchListener(::passTouchEvent)
            binding.viewParent.visibility = View.GONE
        }
    }
}

// === 参数块 ===

private fun PlotChatConversationFragment.buildConfigRequest(b: BodyRequest) {
    b.json("plot_id" to plotId, "character_id" to characterId)
}

// === 点击/触摸监听块 ===

private fun PlotChatConversationFragment.onLockClick(lockMessage: String?, canEdit: Boolean, view: View) {
    ShowLockDialog(lockMessage, canEdit)
}

private fun passTouchEvent(view: View, event: MotionEvent): Boolean = false

private fun consumeTouchEvent(view: View, event: MotionEvent): Boolean = true
