/*
 * After the chat SDK reports a message as sent, copies the message's msgId onto its matching list
 * row and passes that id to the fragment's registerLoadedMsgId. The update runs on the UI thread,
 * and only onSuccess changes any state.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.renratia.app.plot.ui.PlotChatConversationFragment
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMMessage
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotMsgItemBean

class SendMsgCheckCallback(
    private val fragment: PlotChatConversationFragment,
    private val message: EMMessage,
    private val bean: PlotMsgItemBean
) : EMCallBack {

    override fun onSuccess() {
        // Switches to the UI thread because the adapter's list is read and changed; if the
        // fragment has no activity, the update is skipped.
        fragment.activity?.runOnUiThread {
            updateSentMsgItem(
                fragment,
                message,
                bean
            )
        }
    }

    override fun onError(code: Int, error: String?) {}

    companion object {
        @JvmStatic
        fun updateSentMsgItem(
            fragment: PlotChatConversationFragment,
            message: EMMessage,
            bean: PlotMsgItemBean
        ) {
            val adapter = fragment.myChatMsgAdapter
            val items = adapter.items
            
            // Matches by identity, not equality, so only the exact bean instance that was sent is
            // found; if that row is gone, the result is -1 and nothing changes.
            val sentIndex = items.indexOfFirst { it === bean }
            
            if (sentIndex != -1) {
                fragment.myChatMsgAdapter.getItem(sentIndex)?.msgId = message.msgId
                val msgId = message.msgId
                fragment.registerLoadedMsgId(msgId)
            }
        }
    }
}
