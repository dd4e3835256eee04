/*
 * Handles SDK message callbacks on the UI thread. Incoming messages from the fragment's open
 * conversation are kept if registerLoadedMsgId accepts them, then appended to the list one at a
 * time, spaced by MSG_DISPLAY_INTERVAL. The fragment's lastMsgDisplayTime acts as a shared
 * schedule, so a later batch queues behind messages that are still pending.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.ChatActivity
import com.renratia.app.msg.ui.IMMsgListFragment
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMMessage
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationListBinding
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter

internal class MsgListener(private val fragment: IMMsgListFragment) : EMMessageListener {
    override fun onMessageReceived(messages: MutableList<EMMessage>) {
        fragment.activity?.runOnUiThread {
            fragment.withBinding {
                filterAndShowReceivedMessages(fragment, messages, this)
            }
        }
    }

    // 当前会话收到的新消息逐条延迟显示，间隔 MSG_DISPLAY_INTERVAL
    private fun filterAndShowReceivedMessages(fragment: IMMsgListFragment, list: MutableList<EMMessage>, binding: FragmentChatImConversationListBinding,) {
        val valid = list.filter {
            it.conversationId() == fragment.conversationId && it.direct() == EMMessage.Direct.RECEIVE
        }

        if (valid.isEmpty()) return
        // Marking the chat read runs before the duplicate filter, so a batch made only of known
        // ids still marks the chat read.
        fragment.markCurrentChatRead()

        val nonDuplicate = valid.filter { fragment.registerLoadedMsgId(it.msgId) }
        if (nonDuplicate.isEmpty()) return
        val receivedTime = System.currentTimeMillis()
        // Example: with an interval of 500 and nothing pending, three messages get delays of 0,
        // 500 and 1000. If messages are still pending, the first new one is placed one interval
        // after the last pending one.
        nonDuplicate.forEach { message ->
            val postTime = if (fragment.lastMsgDisplayTime >= receivedTime) {
                fragment.lastMsgDisplayTime + fragment.MSG_DISPLAY_INTERVAL
            } else {
                receivedTime
            }
            fragment.lastMsgDisplayTime = postTime
            val delay = postTime - receivedTime
            binding.recyclerView.postDelayed({
                fragment.withBinding { appendReceivedMessage(fragment, message, postTime, this) }
            }, delay)
        }
    }

    private fun appendReceivedMessage(fragment: IMMsgListFragment, message: EMMessage, postTime: Long, binding: FragmentChatImConversationListBinding,) {
        fragment.createItemFromEMMessage(message, 1)?.also { item ->
            fragment.loadedMsgIds.add(item.msgId)
            fragment.myChatMsgAdapter.run {
                // Only the last item still showing actions is reset, and a partial-update payload
                // is used before the new item is appended.
                items.indexOfLast { it.showActions }.takeIf { it != -1 }?.let { index ->
                    getItem(index)?.showActions = false
                    notifyItemChanged(index, IMChatMsgAdapter.REFRESH_AGAIN_STATUS)
                }
                add(item)
                binding.recyclerView.scrollToPosition(fragment.myChatMsgAdapter.itemCount - 1)
            }

            // Only the latest scheduled message passes this check, so hiding the typing status and
            // scheduling actions wait for the final queued message.
            if (postTime == fragment.lastMsgDisplayTime) {
                (fragment.activity as? ChatActivity)?.showTypingStatus(false)
                fragment.scheduleShowActions(fragment.myChatMsgAdapter.itemCount - 1)
            }
        }
    }
}
