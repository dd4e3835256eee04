package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.SendMsgConfigBean

/**
 * 发送消息检测文本及图片内容
 */
fun IMMsgListFragment.sendMsgCheckData(sdkMsg: EMMessage, content: String, imageUrl: String, itemMsgBean: IMMsgItemBean) {
    scopeNetLife {
        val result = Post<SendMsgConfigBean>("/api/chat/check") {
            json(
                "conversation_id" to conversationIdServer,
                "content" to content,
                "image_url" to imageUrl
            )
        }.await()

        // The SDK send runs only after the check request returns; if the check throws, the message
        // is never sent.
        EMClient.getInstance().chatManager().sendMessage(sdkMsg)

        //发送消息成功后 修改单个消息的状态
        sdkMsg.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                // The callback can arrive off the UI thread. If the fragment is detached, activity
                // is null and the update is skipped.
                activity?.runOnUiThread {
                    // Matches by identity, not equality. Gives -1 if the item was removed in the
                    // meantime.
                    val index = myChatMsgAdapter.items.indexOfFirst { it === itemMsgBean }
                    if (index != -1) {
                        myChatMsgAdapter.getItem(index)?.msgId = sdkMsg.msgId
                        //缓存已加载过的消息本地ID
                        registerLoadedMsgId(sdkMsg.msgId)
                    }
                }
            }

            override fun onError(code: Int, error: String) {}
        })
    }
}
