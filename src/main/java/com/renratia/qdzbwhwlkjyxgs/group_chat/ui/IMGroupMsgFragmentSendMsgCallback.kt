/*
 * Applies the chat SDK's result for one sent message on the UI thread, handing failures and their
 * error text to the fragment. On success it finds the row by identity, writes the SDK message id
 * into it and passes that id to the fragment.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.hyphenate.EMCallBack
import com.renratia.app.group_chat.ui.IMGroupMsgFragment
import com.hyphenate.chat.EMMessage
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean

class IMGroupMsgFragmentSendMsgCallback(
  private val fragment: IMGroupMsgFragment,
  private val sdkMsg: EMMessage,
  private val itemMsgBean: IMMsgItemBean
) : EMCallBack {

  /**
   * A failed send takes its row back out of the list.
   */
  override fun onError(code: Int, error: String?) {
    fragment.activity?.runOnUiThread {
        fragment.takeBackFailedMsg(itemMsgBean, error)
    }
  }

  override fun onSuccess() {
    fragment.activity?.runOnUiThread {
        updateSentMsgId(fragment, sdkMsg, itemMsgBean)
    }
  }

  companion object {
    fun updateSentMsgId(fragment: IMGroupMsgFragment, msg: EMMessage, itemMsgBean: IMMsgItemBean) {

      // Modify message attributes
      val position = fragment.myChatMsgAdapter.items.indexOfFirst { it === itemMsgBean }
      // Matching by identity means a row that was removed or replaced before the callback is not
      // found and is left alone.
      if (position != -1) {
        val b = fragment.myChatMsgAdapter.getItem(position)
        b?.msgId = msg.msgId

        // Register the sent message id as loaded
        val imMsgId = msg.msgId
        fragment.registerLoadedMsgId(imMsgId)
      }
    }

  }
}
