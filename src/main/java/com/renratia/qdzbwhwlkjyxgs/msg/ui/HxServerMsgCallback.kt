/*
 * Takes one page of server-roamed Hyphenate messages and reports it to the fragment on the UI
 * thread, dropping it when the fragment has no activity. On success it appends the page after
 * startMsgId, marks the chat read and ends loading. On error it calls failHistoryLoading with the
 * description, or with the code when the description is null.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import android.util.Log
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMMessage

/**
 * 环信服务器消息拉取回调
 */
class HxServerMsgCallback(
    private val fragment: IMMsgListFragment,
    private val startMsgId: String,
    private val pageSize: Int
) : EMValueCallBack<EMCursorResult<EMMessage>> {

    override fun onError(errorCode: Int, desc: String?) {
        Log.e(fragment.TAG, "漫游消息拉取失败: $errorCode, $desc")
        fragment.activity?.runOnUiThread {
            fragment.failHistoryLoading(Exception(desc ?: "fetch hx history failed: $errorCode"))
        }
    }

    override fun onSuccess(result: EMCursorResult<EMMessage>) {
        val msgs = result.data ?: emptyList()
        Log.i(fragment.TAG, "环信漫游数据: ${msgs.size}")

        fragment.activity?.runOnUiThread {
            fragment.withBinding {
                fragment.appendHistoryMessages(msgs, startMsgId)
                fragment.markCurrentChatRead()
                // Passes true when the page is shorter than pageSize, so 7 messages with a
                // pageSize of 20 give true and a full 20 give false.
                fragment.finishHistoryLoading(msgs.size < pageSize)
                if (msgs.isEmpty()) {
                    startMsgId.length
                }
            }
        }
    }
}
