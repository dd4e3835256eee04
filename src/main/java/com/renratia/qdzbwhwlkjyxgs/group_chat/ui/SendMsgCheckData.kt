/*
 * Checks an outgoing message with the server, then sends it through the chat SDK. buildCheckParams
 * puts the fragment's conversation_id, the text and the image URL into the request body.
 * sendMsgCheck runs that POST to /api/chat/check on the IO dispatcher, then sends the SDK message
 * and attaches a SentMsgStatusCallback for it.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.drake.net.request.BodyRequest

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.SendMsgConfigBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object SendMsgCheckData {
    fun buildCheckParams(
        fragment: IMGroupMsgFragment,
        content: String?,
        imageUrl: String?,
        builder: BodyRequest
    ) {
        builder.g(
            "conversation_id" to fragment.conversation_id,
            "content" to content,
            "image_url" to imageUrl
        )
    }
}

suspend fun CoroutineScope.sendMsgCheck(
    fragment: IMGroupMsgFragment,
    content: String?,
    imageUrl: String?,
    sdkMsg: EMMessage,
    itemMsgBean: IMMsgItemBean?
) {
    y9.b_2(async(Dispatchers.IO) {
        postSendMsgCheck<SendMsgConfigBean>("/api/chat/check") {
            SendMsgCheckData.buildCheckParams(fragment, content, imageUrl, this)
        }
    }).c()
    // The callback links SDK status updates back to this fragment and list item; itemMsgBean may
    // be null.
    val callback = SentMsgStatusCallback(fragment,sdkMsg,itemMsgBean)
    EMClient.getInstance().chatManager().sendMessage(sdkMsg)
    sdkMsg.setMessageStatusCallback(callback)

}
