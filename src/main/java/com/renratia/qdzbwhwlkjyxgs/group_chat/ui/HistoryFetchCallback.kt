/*
 * Receives one page of Hyphenate history for a group and applies it to IMGroupMsgFragment on the
 * UI thread. On success, messages are appended relative to startMsgId, the group is marked read,
 * and loading finishes. On error, the failure is logged and passed to failHistoryLoading.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import android.util.Log

import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMMessage

class HistoryFetchCallback(
    private val fragment: IMGroupMsgFragment,
    private val pageSize: Int,
    private val startMsgId: String
) : EMValueCallBack<EMCursorResult<EMMessage>> {

    override fun onSuccess(value: EMCursorResult<EMMessage>) {
        // A null data list counts as an empty page, so it also ends paging whenever pageSize is
        // positive.
        val items = value.data ?: emptyList<EMMessage>()
        Log.i(fragment.TAG, "环信漫游数据: ${items.size}，页码：$pageSize,startMsgId$startMsgId")
        // Nothing is applied when the fragment has no activity.
        fragment.activity?.runOnUiThread {
            fragment.withBinding {
                fragment.appendHistoryMessages(items, startMsgId)
                fragment.markCurrentGroupRead()
                // A page shorter than requested means there is no more history
                fragment.finishHistoryLoading(items.size < pageSize)
                if (items.isEmpty() && startMsgId.isEmpty()) {
                }
            }
        }
    }

    override fun onError(error: Int, errorMsg: String?) {
        Log.e(fragment.TAG, "漫游消息拉取失败: $error, $errorMsg")
        fragment.activity?.runOnUiThread {
            // A null errorMsg falls back to a message carrying the numeric code.
            fragment.failHistoryLoading(Exception(errorMsg ?: "fetch hx history failed: $error"))
        }
    }
}
