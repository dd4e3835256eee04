/*
 * Takes messages pushed by the chat SDK and keeps only those received in the open conversation
 * that did not come from chat_user_id. It reveals them in the list one at a time, spaced by
 * MSG_DISPLAY_INTERVAL. The fragment's lastMsgDisplayTime holds the latest time already queued, so
 * batches that arrive close together continue the same schedule instead of overlapping. Each
 * delayed task adds the item, clears the actions on the previous item, scrolls to the new one and
 * posts "gold_refresh".
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMMessage
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatMsgBinding
import org.greenrobot.eventbus.EventBus

class MyChatFragmentMsgListener(private val fragment: MyChatFragment) : EMMessageListener {
    override fun onMessageReceived(messages: MutableList<EMMessage>) {
        fragment.activity?.runOnUiThread(Runnable {
            // The work runs on the UI thread, and by then the fragment may have been detached or
            // lost its binding, so the batch is dropped in that case.
            if (!fragment.isAdded || fragment.binding == null) return@Runnable
            // 过滤出当前会话的接收消息
            val filteredMessages = messages.filter {
                it.conversationId() == fragment.conversation_id &&
                        it.direct() == EMMessage.Direct.RECEIVE &&
                        it.from != fragment.chat_user_id
            }
            if (filteredMessages.isEmpty()) return@Runnable
            // The conversation is marked read once per batch, not once per message.
            fragment.setReadData(fragment.conversation_id!!)
            val now = System.currentTimeMillis()
            filteredMessages.forEachIndexed { index, message ->
                // 计算显示时间：上一条已过期则立即显示，否则排在上一条之后一个间隔
                val delay = if (fragment.lastMsgDisplayTime < now) {
                    now
                } else {
                    fragment.lastMsgDisplayTime + fragment.MSG_DISPLAY_INTERVAL
                }
                fragment.lastMsgDisplayTime = delay

                // 配置延迟任务
                val runnable = Runnable {
                    fragment.withBinding {
                        fragment.addReceivedMessage(message, delay, this)
                    }
                }
                // The offset is taken from the same now that was used to build delay, so the first
                // message in a fresh batch gets 0.
                fragment.binding.recyclerView.postDelayed(runnable, delay - now)
            }
        })
    }

    private fun MyChatFragment.addReceivedMessage(
        message: EMMessage,
        delayTime: Long,
        binding: FragmentChatMsgBinding
    ) {
        val item = createItemFromEMMessage(message)

        // 隐藏上一条消息的操作按钮
        val previousPosition = myChatMsgAdapter.getItemCount() - 1
        if (previousPosition >= 0) {
            val previousItem = myChatMsgAdapter.getItem(previousPosition)
            previousItem?.showActions = false
            myChatMsgAdapter.notifyItemChanged(previousPosition)
        }

        myChatMsgAdapter.add(item)

        // 显示新消息
        binding.recyclerView.scrollToPosition(myChatMsgAdapter.getItemCount() - 1)

        // 触发更新
        EventBus.getDefault().post("gold_refresh")

        // 如果是最后一条消息，显示操作按钮
        if (delayTime == fragment.lastMsgDisplayTime) {
            (fragment.activity as? ChatActivity)?.showTypingStatus(false)
            // This runs only when this message's time still equals lastMsgDisplayTime, meaning it
            // was the last one queued. A later batch moves that value forward, so the earlier
            // tasks skip this step.
            fragment.scheduleShowActions(myChatMsgAdapter.getItemCount() - 1) // 新消息位置
        }
    }
}
