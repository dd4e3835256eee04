/*
 * Handles the chat SDK's result for a recall message, logging both outcomes. On success it works
 * on the UI thread: it reopens actions on the latest received row, posts a refresh event, and
 * writes the sent message's msgId onto its row. updateRecalledMsgItem is a static companion
 * function, so it can also be called directly.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.renratia.app.plot.ui.PlotChatConversationFragment
import android.util.Log
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMMessage
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.plot.adapter.PlotChatMsgAdapter

class SendRecallMsgCallback(
    private val fragment: PlotChatConversationFragment,
    private val customMessage: EMMessage,
    private val msgBean: PlotMsgItemBean
) : EMCallBack {

    override fun onSuccess() {
        Log.i(fragment.TAG, "onSuccess: 发送撤回消息")
        fragment.activity?.runOnUiThread {
            updateRecalledMsgItem(
                fragment,
                customMessage,
                msgBean
            )
        }
    }

    override fun onError(code: Int, error: String?) {
        Log.i(fragment.TAG, "onError: 发送撤回消息$code，$error")
    }

    companion object {
        @JvmStatic
        fun updateRecalledMsgItem(
            fragment: PlotChatConversationFragment,
            message: EMMessage,
            bean: PlotMsgItemBean
        ) {
            val adapter = fragment.myChatMsgAdapter
            val items = adapter.items
            
            // Picks the newest row with msg_direct "RECEIVE" whose msgType is not "4". For
            // example, rows SEND, RECEIVE/type 1, RECEIVE/type 4 give index 1.
            val lastReceivedIndex = items.indexOfLast {
                it.msg_direct == "RECEIVE" && it.msgType != "4"
            }
            
            // When no such row exists, showActions is left alone and the plot_recall_refresh event
            // is not posted.
            if (lastReceivedIndex != -1) {
                fragment.myChatMsgAdapter.getItem(lastReceivedIndex)?.showActions = true
                // Refreshes only this row, passing REFRESH_AGAIN_STATUS as the payload.
                fragment.myChatMsgAdapter.notifyItemChanged(lastReceivedIndex, PlotChatMsgAdapter.REFRESH_AGAIN_STATUS)
                org.greenrobot.eventbus.EventBus.getDefault().post("plot_recall_refresh")
            }

            // This is the same identity lookup as in SendMsgCheckCallback, so only the exact bean
            // that was sent matches. It runs whether or not a received row was found above.
            val sentIndex = items.indexOfFirst { it === bean }
            
            if (sentIndex != -1) {
                fragment.myChatMsgAdapter.getItem(sentIndex)?.msgId = message.msgId
                val msgId = message.msgId
                fragment.registerLoadedMsgId(msgId)
            }
        }
    }
}
