/*
 * Sends a user message in two steps. First it POSTs the conversation id and text to the check
 * endpoint and waits. Then it hands the message to the chat SDK and attaches a callback that links
 * the sent message to its list row.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.renratia.app.plot.ui.PlotChatConversationFragment
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.renratia.qdzbwhwlkjyxgs.msg.bean.SendMsgConfigBean
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotMsgItemBean
import kotlinx.coroutines.CoroutineScope

private fun configureCheckRequest(fragment: PlotChatConversationFragment, content: String, request: BodyRequest) {
    request.json("conversation_id" to fragment.conversationIdServer, "content" to content)
}

suspend fun CoroutineScope.sendMsgAfterCheck(
    fragment: PlotChatConversationFragment,
    sdkMsg: EMMessage,
    content: String,
    itemMsgBean: PlotMsgItemBean
) {
    // 调用检查接口
    Post<SendMsgConfigBean>("/api/plot/check") { configureCheckRequest(fragment, content, this) }.await()
    // This line runs only if await returned normally; a failed check throws out of await, so the
    // SDK message is not sent.
    EMClient.getInstance().chatManager().sendMessage(sdkMsg)
    // 添加状态回调
    sdkMsg.setMessageStatusCallback(SendMsgCheckCallback(fragment, sdkMsg, itemMsgBean))
}
