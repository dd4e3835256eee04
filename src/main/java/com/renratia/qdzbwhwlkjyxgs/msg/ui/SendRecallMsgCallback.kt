/*
 * Receives the outcome of sending a recall message through the Hyphenate EMCallBack. Errors are
 * only logged. On success, the update is posted to the UI thread, where refreshRecalledMessage
 * shows actions on the newest received item and gives the local bean the SDK message id.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import android.util.Log
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMMessage
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.IMChatMsgAdapter

class SendRecallMsgCallback(
    private val fragment: IMMsgListFragment,
    private val customMessage: EMMessage,
    private val msgBean: IMMsgItemBean,
) : EMCallBack {

    override fun onProgress(code: Int, error: String?) = super.onProgress(code, error)
    override fun onError(code: Int, error: String?) {
        Log.i(fragment.TAG, "onError: 发送撤回消息$code，$error")
    }

    override fun onSuccess() {
        Log.i(fragment.TAG, "onSuccess: 发送撤回消息")
        // When the fragment has no activity, the refresh is skipped entirely.
        fragment.activity?.runOnUiThread {
            refreshRecalledMessage(fragment, customMessage, msgBean)
        }
    }

    companion object {
        fun refreshRecalledMessage(
            fragment: IMMsgListFragment,
            message: EMMessage,
            msgBean: IMMsgItemBean
        ) {
            // Finds the newest item with msg_direct "RECEIVE" whose msgType is not "4", or -1 when
            // there is none.
            val lastReceivedIndex =
                fragment.myChatMsgAdapter.items.indexOfLast { itemData: IMMsgItemBean ->
                    itemData.msg_direct == "RECEIVE" && itemData.msgType != "4"
                }
            if (lastReceivedIndex != -1) {
                fragment.myChatMsgAdapter.getItem(lastReceivedIndex)?.apply {
                    this.showActions = true
                }
                fragment.myChatMsgAdapter.notifyItemChanged(lastReceivedIndex, IMChatMsgAdapter.REFRESH_AGAIN_STATUS)
                // The "create_character_success" event is posted only when such a received item
                // was found.
                org.greenrobot.eventbus.EventBus.getDefault().post("create_character_success")
            }

            // Matches by identity (===), so only the exact bean instance passed in is updated,
            // never an equal copy.
            val storedMsgIndex =
                fragment.myChatMsgAdapter.items.indexOfFirst { item: IMMsgItemBean? ->
                    item === msgBean
                }
            if (storedMsgIndex != -1) {
                fragment.myChatMsgAdapter.getItem(storedMsgIndex)?.apply {
                    this.msgId = message.msgId
                }
                // Registers the SDK id with the fragment after the bean takes it; nothing is
                // registered when the bean is no longer in the list.
                fragment.registerLoadedMsgId(message.msgId)
            }
        }
    }
}
