/*
 * Takes incoming chat SDK messages onto the UI thread and keeps only those received in this
 * fragment's group. If any remain, it marks the group read and queues them on the fragment.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMMessage

class IMGroupMsgFragmentMsgListener(
  private val fragment: IMGroupMsgFragment,
) : EMMessageListener {
  override fun onMessageReceived(messageList: MutableList<EMMessage>) {
    // Nothing is dispatched when the fragment has no activity.
    fragment.activity?.runOnUiThread { dispatchMessages(fragment, messageList) }
  }

  companion object {
    fun dispatchMessages(
      fragment: IMGroupMsgFragment,
      messageList: MutableList<EMMessage>,
    ) {
      fragment.withBinding { enqueueReceiveMsgs(fragment, messageList) }
    }

    private fun enqueueReceiveMsgs(
      fragment: IMGroupMsgFragment,
      messageList: MutableList<EMMessage>
    ) {
      val currentGroupReceived = messageList.filter { message ->
        message.conversationId() == fragment.im_group_id &&
            message.direct() == EMMessage.Direct.RECEIVE
      }
      // Messages from other conversations, or sent by this account, are dropped; a batch with none
      // left leaves the read state untouched.
      if (currentGroupReceived.isEmpty()) return

      fragment.markCurrentGroupRead()
      fragment.enqueueReceiveMsgs(currentGroupReceived)
    }
  }
}
