/*
 * Fetches the lock state of the fragment's chat session and sets the message area to be either
 * usable or blocked. The POST sends the fragment's story_id and awaits a GroupChatConfigBean. Its
 * is_locked and can_chat values decide which LockTouch listener goes on llParent and whether
 * viewParent is shown. When viewParent is shown, a click on it opens the lock dialog with the
 * reply's lock_message and can_edit values.
 */
package com.renratia.app.group_chat.ui

import android.view.MotionEvent
import android.view.View
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.GroupChatConfigBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadLockData(
    scope: CoroutineScope,
    fragment: IMGroupMsgFragment
) {
    val bean: GroupChatConfigBean = scope.Post<GroupChatConfigBean>(HttpApiInterface.CHAT_SESSION_LOCK_API) {
        addStoryIdParam(fragment)
    }.await()
    val isLocked: Int = bean.is_locked
    val canChat: Boolean = bean.can_chat
    val canEdit: Boolean = bean.can_edit
    // The chat is blocked only when it is locked and chatting is not allowed
    if (canChat || isLocked != 1) {
        fragment.binding.llParent.setOnTouchListener(LockTouch.PASS)
        fragment.binding.viewParent.setVisibility(View.GONE)
    } else {
        val lockMessage = bean.lock_message
        fragment.binding.llParent.setOnTouchListener(LockTouch.BLOCK)
        fragment.binding.viewParent.setVisibility(View.VISIBLE)
        fragment.binding.viewParent.setOnClickListener { view: View? ->
            fragment.ShowLockDialog(lockMessage, canEdit)
        }
    }
}

private fun BodyRequest.addStoryIdParam(fragment: IMGroupMsgFragment) {
    json("story_id" to fragment.story_id)
}

/**
 * BLOCK returns true from onTouch, so llParent consumes every touch. PASS returns false, so
 * touches are handled as they normally would be.
 */
private enum class LockTouch(
    private val shouldConsume: Boolean
) : View.OnTouchListener {
    BLOCK(true),
    PASS(false);

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return shouldConsume
    }
}
