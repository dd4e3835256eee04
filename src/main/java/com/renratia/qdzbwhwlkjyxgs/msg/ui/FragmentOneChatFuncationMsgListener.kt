/*
 * Passes message-received callbacks from the chat SDK to one FragmentOneChatFuncation. The batch
 * moves to that fragment's activity UI thread. Only incoming messages of the fragment's own
 * conversation are kept, and each one updates the diary red dot.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMMessage

class FragmentOneChatFuncationMsgListener(
    private val funcation: IMMsgListFragment.FragmentOneChatFuncation
) : EMMessageListener {

    override fun onMessageReceived(messages: List<EMMessage>) {
        // If the fragment is detached, activity is null, and the whole batch is dropped without
        // any update.
        funcation.activity?.runOnUiThread {
            dispatchReceivedMessages(messages, funcation)
        }
    }

    companion object {
        // Only messages received in this fragment's conversation update the diary red dot
        private fun dispatchReceivedMessages(
            messages: List<EMMessage>,
            funcation: IMMsgListFragment.FragmentOneChatFuncation
        ) {
            // The id is read once per batch, so every message in it is compared with the same
            // conversation.
            val myConversationId = funcation.conversationId
            val filtered = messages.filter { msg ->
                msg.conversationId() == myConversationId &&
                    msg.direct() == EMMessage.Direct.RECEIVE
            }
            filtered.forEach { msg ->
                funcation.updateDiaryRedDotFromMessage(msg)
            }
        }
    }
}
