/*
 * Copies old-version chat history from the server into the local chat store one page at a time.
 * Each request sends the conversation id, a limit of 500 and the cursor msg_id. An empty cursor
 * marks the first page, which opens the fragment's progress dialog when rows come back. Imported
 * rows add to fragment.currentSyncCount, and the next cursor goes to the fragment's
 * getVersionMsgHistoryData. An empty page or a final cursor closes the dialog, reloads local
 * messages and updates the history load status.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import android.util.Log
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.hyphenate.chat.EMClient
import com.renratia.qdzbwhwlkjyxgs.msg.bean.OldUserMsgHistoryBean
import kotlinx.coroutines.CoroutineScope

/**
 * 同步老版本消息记录
 */
internal suspend fun CoroutineScope.syncVersionMsgHistory(
    fragment: IMMsgListFragment,
    msg_id: String,
) {
    val result = Post<OldUserMsgHistoryBean>("/api/local-chat/messageHistory") {
        fragment.addHistoryQueryParams(this, msg_id)
    }.await()

    // 如果首次同步老版本记录，拉取到记录，显示进度框
    val msgList = result.list
    if (msg_id.isEmpty() && msgList.size > 0 && !fragment.syncProgressDialog!!.isAdded) {
        fragment.syncProgressDialog?.show(fragment.childFragmentManager, "sync_progress")
    }
    val nextMsgId = result.next_msg_id
    var total = result.total
    if (msgList != null && msgList.isNotEmpty()) {
        val emMessageList = msgList.map { fragment.syncMappingToEMMessage(it) }
        Log.i(fragment.TAG, "获取到准备插入的数据: ${emMessageList.size}")
        EMClient.getInstance().chatManager().importMessages(emMessageList)

        // 更新进度
        fragment.markCurrentChatRead()
        fragment.currentSyncCount += msgList.size
        // A total of zero or less counts as unknown, so progress shows the count against itself;
        // for example, after two pages of 500 the dialog reads 1000 of 1000.
        if (total <= 0) {
            total = fragment.currentSyncCount
        }
        fragment.syncProgressDialog?.setProgress(fragment.currentSyncCount, total)
        // A cursor equal to the one just sent would ask for the same page again, so it ends the
        // sync just as a missing cursor does.
        if (nextMsgId.isNullOrEmpty() || nextMsgId == msg_id) {
            if (fragment.syncProgressDialog != null && fragment.syncProgressDialog!!.isAdded) {
                fragment.syncProgressDialog?.dismiss()
                fragment.syncProgressDialog = null
            }
            fragment.getLocalMessages()
            fragment.setHistoryMsgLoadStatus()
            return
        }
        fragment.getVersionMsgHistoryData(nextMsgId)
    } else {
        Log.d(fragment.TAG, "老版本历史消息同步完成")
        // 关闭同步进度框并清理资源
        if (fragment.syncProgressDialog != null && fragment.syncProgressDialog!!.isAdded) {
            fragment.syncProgressDialog?.dismiss()
            fragment.syncProgressDialog = null
        }

        // An empty page ends the sync; local messages reload.
        fragment.getLocalMessages()
        fragment.setHistoryMsgLoadStatus()
    }
}

private fun IMMsgListFragment.addHistoryQueryParams(req: BodyRequest, msg_id: String) {
    req.json("conversation_id" to conversationIdServer, "limit" to "500", "msg_id" to msg_id)
}
