/*
 * Handles each page of roaming conversations returned by the Hyphenate server. Every page is
 * merged into the fragment. A non-empty page that comes with a cursor triggers the next fetch, so
 * paging repeats until a page is empty or has no cursor.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMConversationListFragment
import android.util.Log
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.tencent.mmkv.MMKV

class ConversationsFromServerCallback(private val fragment: IMConversationListFragment) : EMValueCallBack<EMCursorResult<EMConversation>> {
    override fun onSuccess(result: EMCursorResult<EMConversation>) {
        val cursor = result.cursor
        val list: List<EMConversation> = result.data ?: emptyList()
        Log.i(fragment.TAG, "环信漫游会话列表: " + list.size + "，cursor：" + cursor)
        fragment.mergeRoamingLastMessages(list)
        // An empty page ends the sync even when it carries a cursor. Finishing records the sync
        // key in MMKV as true and marks every conversation as read.
        if (list.isEmpty() || cursor == null || cursor.isEmpty()) {
            fragment.isRoamingSyncing = false
            MMKV.defaultMMKV().encode(fragment.roamingSyncKey!!, true)
            EMClient.getInstance().chatManager().markAllConversationsAsRead()
            // displayData is posted to the UI thread. If the fragment has no activity at this
            // point, the list is not refreshed.
            fragment.activity?.runOnUiThread { fragment.displayData() }
            return
        }
        //未完成接着拉
        fragment.fetchConversationsFromServer(cursor)
    }

    override fun onError(error: Int, errorMsg: String?) {
        // On failure the syncing flag is cleared but the MMKV key is left unwritten. The list is
        // then redisplayed with whatever pages were merged before the error.
        fragment.isRoamingSyncing = false
        fragment.activity?.runOnUiThread {
            Log.i(fragment.TAG, "环信漫游会话列表失败: code=" + error + ", error=" + errorMsg)
            fragment.displayData()
        }
    }
}
