/*
 * Receives one page of roaming messages fetched from the Hyphenate server and settles the
 * fragment's history-loading state. Both callbacks post to the UI thread through the fragment's
 * activity, so nothing runs if the activity is null. The handlers return early if the fragment is
 * detached or has no view. Success appends the page and marks the conversation read, while failure
 * reports an exception.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.renratia.app.plot.ui.PlotChatConversationFragment
import android.util.Log
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMMessage

/** 从环信云端分页拉取漫游消息；成功/失败都切回主线程后收尾历史加载 UI。 */
class RoamingHistoryCallback(
    private val fragment: PlotChatConversationFragment,
    private val startMsgId: String?,
    private val pageSize: Int,
) : EMValueCallBack<EMCursorResult<EMMessage>> {

    override fun onError(error: Int, errorMsg: String?) {
        Log.e(fragment.TAG, "Fetch roaming messages failed: code=$error, error=$errorMsg")
        fragment.activity?.runOnUiThread {
            handleRoamingError(fragment, errorMsg, error)
        }
    }

    override fun onSuccess(result: EMCursorResult<EMMessage>) {
        // A null data list becomes an empty page, which is shorter than any positive pageSize.
        val list = result.data ?: emptyList()
        fragment.activity?.runOnUiThread {
            handleRoamingSuccess(fragment, list, startMsgId, pageSize)
        }
    }
}

private fun handleRoamingSuccess(fragment: PlotChatConversationFragment, list: List<EMMessage>, startMsgId: String?, pageSize: Int) {
    if (!fragment.isAdded || fragment.view == null) return
    fragment.appendHistoryMessages(list, startMsgId)
    fragment.getCurrentConversation(false)?.markAllMessagesAsRead()
    // A short page passes true. For example, 7 messages with pageSize 20 give true, while a full
    // 20 give false.
    fragment.finishHistoryLoading(list.size < pageSize)
}

private fun handleRoamingError(fragment: PlotChatConversationFragment, errorMsg: String?, error: Int) {
    if (!fragment.isAdded || fragment.view == null) return
    // The numeric code goes into the message only when errorMsg is null.
    fragment.failHistoryLoading(Exception(errorMsg ?: "fetch roaming history failed: $error"))
}
