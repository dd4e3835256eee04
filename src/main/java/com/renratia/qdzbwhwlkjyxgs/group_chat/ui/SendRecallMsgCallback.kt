/*
 * Handles the result of sending a recall message. Errors are only logged. On success it moves to
 * the UI thread, finds the exact list item it was given, copies the SDK message's msgId onto that
 * item and registers the id with the fragment as loaded.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import android.util.Log
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMMessage
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean

class SendRecallMsgCallback(
    private val fragment: IMGroupMsgFragment,
    private val customMessage: EMMessage,
    private val msgBean: IMMsgItemBean
) : EMCallBack {

    // 在列表中找到对应消息，同步其 msgId 并登记为已加载
    private fun updateRecalledMsgId(
        fragment: IMGroupMsgFragment,
        message: EMMessage,
        target: IMMsgItemBean
    ) {
        val adapter = fragment.myChatMsgAdapter
        // === matches the same bean instance, not an equal copy. If that item has left the list,
        // nothing is updated or registered.
        val pos = adapter.items.indexOfFirst { it === target }
        if (pos != -1) {
            val item = adapter.getItem(pos) as IMMsgItemBean?
            item?.msgId = message.msgId
            fragment.registerLoadedMsgId(message.msgId)
        }
    }

    override fun onError(code: Int, message: String?) {
        Log.i(fragment.TAG, "onError: 发送撤回消息" + code + "，" + message)
    }

    override fun onSuccess() {
        Log.i(fragment.TAG, "onSuccess: 发送撤回消息")
        // With no activity attached, the ?. call skips the update entirely. Otherwise the adapter
        // is only touched on the UI thread.
        fragment.activity?.runOnUiThread {
            updateRecalledMsgId(fragment, customMessage, msgBean)
        }
    }
}
