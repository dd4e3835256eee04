/*
 * Fetches temporary upload credentials from the server, uploads a local voice file to object
 * storage, and sends the resulting URL as a conversation message. The server's reply is then
 * turned into a list item, appended to the chat adapter, and the list is scrolled to its last
 * item. The scroll is posted with a 100 ms delay on the RecyclerView rather than run straight
 * after the add.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatMsgBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemMsgList
import com.renratia.qdzbwhwlkjyxgs.msg.bean.SendMsgBean
import com.renratia.qdzbwhwlkjyxgs.util.OSSUtils
import kotlinx.coroutines.CoroutineScope

// 读取本地语音文件并上传到 OSS，然后发送消息
private suspend fun MyChatFragment.uploadVoiceToOss(
    scope: CoroutineScope,
    localPath: String,
    duration: Int
) {
    val ossBean = scope.Post<OssBean>("/api/upload/stsToken").await()
    // Initialised with the credentials just fetched, before uploadFile is called.
    OSSUtils.init(requireContext(), ossBean.accessKeyId, ossBean.accessKeySecret, ossBean.securityToken, ossBean.endpoint, ossBean.bucket)
    val fileName = "voice_${System.currentTimeMillis()}.amr"
    // A trailing slash is added only when missing: dir "chat" and dir "chat/" both give
    // "chat/voice/voice_<millis>.amr".
    val ossPath = ossBean.dir.let { if (it.endsWith("/")) it else "$it/" } + "voice/" + fileName
    val file = localPath
    val ossUrl = OSSUtils.uploadFile(ossBean.bucket, ossPath, file, ossBean.host)
    val res = scope.Post<SendMsgBean>("/api/conversation/send", block = {
        json("conversation_id" to conversation_id, "audio_url" to ossUrl, "duration" to duration.toString())
    }).await()

    // The !! on conversation_id and chat_user_id throws if either is null, after the message was
    // already sent; the timestamp is in seconds.
    myChatMsgAdapter.add(ItemMsgList(
        avatar ?: "",
        res.content,
        conversation_id!!,
        (System.currentTimeMillis() / 1000).toInt(),
        res.id,
        0,
        0,
        1,
        "",
        chat_user_id!!,
        1,
        0L,
        chat_user_id!!,
        false,
        res.voice_play,
        res.voice_url,
        res.voice_duration,
        false,
        "",
        "2",
        "",
        "",
        ""
    ))
    withBinding {
        scheduleScrollToBottom(this@uploadVoiceToOss)
    }
}
private fun FragmentChatMsgBinding.scrollChatToBottom(fragment: MyChatFragment) {
    // The target position is itemCount - 1, the index of the last item.
    recyclerView.scrollToPosition(fragment.myChatMsgAdapter.itemCount - 1)
}

private fun FragmentChatMsgBinding.scheduleScrollToBottom(fragment: MyChatFragment) {
    recyclerView.postDelayed({ scrollChatToBottom(fragment) }, 100)
}
