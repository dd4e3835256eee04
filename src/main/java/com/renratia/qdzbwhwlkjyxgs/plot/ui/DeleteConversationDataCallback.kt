/*
 * Logs the outcome of a message deletion under the fragment's TAG, at info level for both success
 * and failure; the numeric error code is not logged.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.renratia.app.plot.ui.PlotChatConversationFragment
import android.util.Log

import com.hyphenate.EMCallBack

class DeleteConversationDataCallback(private val fragment: PlotChatConversationFragment) : EMCallBack {
    override fun onSuccess() {
        Log.i(fragment.TAG, "消息删除：onSuccess: ")
    }

    override fun onError(code: Int, error: String?) {
        Log.i(fragment.TAG, "消息删除onError: ${error}")
    }

}
