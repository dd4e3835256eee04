/*
 * Handles incoming chat messages from the SDK and passes the relevant ones to the fragment. Work
 * moves to the UI thread and is skipped when the fragment has no activity.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.renratia.app.plot.ui.PlotChatConversationFragment
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMMessage

class PlotChatConversationFragmentMsgListener(
    private val fragment: PlotChatConversationFragment,
) : EMMessageListener {
    override fun onMessageReceived(messages: MutableList<EMMessage>) {
        fragment.activity?.runOnUiThread {
            fragment.withBinding {
                val filtered = messages.filter {
                    it.conversationId() == fragment.conversationId &&
                        it.direct() == EMMessage.Direct.RECEIVE
                }
                // When no message is a received one for this conversation, the append is skipped.
                // This covers outgoing messages and messages for other conversations.
                if (filtered.isEmpty()) return@withBinding
                fragment.appendIncomingMessages(filtered)
            }
        }
    }
}
