/*
 * Listens for incoming Hyphenate messages and refreshes the conversation list in
 * IMConversationListFragment, while the other callbacks are ignored or only logged.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMConversationListFragment
import android.util.Log
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMMessage

// 会话收到新消息后先判断是否需要补拉用户信息，再统一刷新列表。
class ConversationMessageListener(private val fragment: IMConversationListFragment) :
    EMMessageListener {
    override fun onMessageReceived(messages: MutableList<EMMessage>) {
        Log.i(fragment.TAG, "onMessageReceived: " + messages)
        var hasNewConversation = false
        // A message from the "dating_message" conversation hands off to the fragment's cleanup and
        // returns at once, skipping the reload. Otherwise, the first message whose conversation
        // has no adapter row sets the flag; for example, a batch with one known id and one unknown
        // id yields true.
        for (msg in messages) {
            val cid: String = msg.conversationId()
            if (cid == "dating_message") {
                fragment.deleteDatingMessageConversationData(cid)
                return
            }
            if (fragment.adapter.items.findLast { it.conversationId() == cid } == null) {
                hasNewConversation = true
                break
            }
        }
        fragment.loadConversationUserInfo = hasNewConversation
        fragment.activity?.runOnUiThread(Runnable { fragment.loadConversations() })
    }

    override fun onCmdMessageReceived(messages: MutableList<EMMessage?>?) {
    }


    override fun onMessageRead(messages: MutableList<EMMessage?>?) {
    }

    override fun onMessageDelivered(messages: MutableList<EMMessage?>?) {
    }

    override fun onMessageRecalled(messages: MutableList<EMMessage?>?) {
    }

    override fun onMessageChanged(message: EMMessage?, change: Any?) {
        Log.i(fragment.TAG, "onMessageChanged: ")
    }
}
