/*
 * Handles the swipe-menu and tap actions of conversation list rows for IMConversationListFragment,
 * using its adapter, child fragment manager and helper methods directly. Pinning and hiding go
 * straight to the Hyphenate chat manager. Deleting first shows a confirmation dialog, then asks
 * the fragment to clear both the IM conversation and its server session. Taps are routed by
 * conversation id to the system, interaction or ordinary chat screens, and each route marks the
 * conversation read after launching.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.InteractionMsgListActivity
import com.renratia.app.msg.ui.SystemMsgListActivity
import com.renratia.app.msg.ui.IMConversationListFragment
import android.content.Intent
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.ConversationListAdapter_New
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.DialogHideConversation
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.ThoroughConversationDeleteItemDialog
import org.greenrobot.eventbus.EventBus

class ConversationMenuClickListener(private val fragment: IMConversationListFragment) :
    ConversationListAdapter_New.OnMenuClickListener {
    /**
     * Sends the opposite of the current pin state, so a pinned row becomes unpinned. On success
     * the list is reloaded on the UI thread, which is skipped if the fragment no longer has an
     * activity.
     */
    override fun onStickyClick(position: Int, item: EMConversation) {
        val pinnedBefore = item.isPinned
        EMClient.getInstance().chatManager()
            .asyncPinConversation(item.conversationId(), !pinnedBefore, object : EMCallBack {
                override fun onSuccess() {
                    fragment.activity?.runOnUiThread { fragment.loadConversations() }
                }

                override fun onError(code: Int, error: String?) {
                }
            })
    }

    override fun onDeleteClick(position: Int, item: EMConversation) {
        val conversationId = item.conversationId()
        val cached = fragment.adapter.getUserInfo(conversationId)
        val sessionId = cached?.conversation_id ?: ""
        val adapterName = cached?.name
        // The remark is shown unless it is null or blank, then the cached name, then an empty
        // string; for example, remark " " with name "Ann" shows "Ann". Without cached info the
        // session id is also empty.
        var displayName = cached?.remark
        if (displayName == null || displayName.isBlank()) {
            displayName = adapterName
        }
        val dialog =
            ThoroughConversationDeleteItemDialog.newInstance(
                displayName ?: "",
                {
                    fragment.chediDeleteConversationData(conversationId, sessionId)
                },
                {
                },
            )
        dialog.show(fragment.childFragmentManager, "")
    }

    override fun onGoneClick(position: Int, item: EMConversation) {
        val conversationId = item.conversationId()
        val dialog = DialogHideConversation.newInstance {
            val deleted = EMClient.getInstance().chatManager().deleteConversation(conversationId, false)
            // The row is removed only if the SDK reports the deletion, and only if it is still in
            // the adapter; the unread-count event is posted after that.
            if (deleted) {
                val index = fragment.adapter.items.indexOfFirst {
                    it.conversationId() == conversationId
                }
                if (index != -1) {
                    fragment.adapter.removeAt(index)
                }
                EventBus.getDefault().post("mainacitivy_msg_red_count")
            }
        }
        dialog.show(fragment.childFragmentManager, "")
    }

    override fun onItemClick(position: Int, item: EMConversation) {
        val conversationId = item.conversationId()
        // Null or empty ids open nothing and are not marked read.
        if (conversationId == null || conversationId.isEmpty()) {
            return
        }
        if (conversationId == "admin") {
            val intent = Intent(fragment.context, SystemMsgListActivity::class.java)
            fragment.startActivity(intent)
            fragment.markConversationRead(item)
            return
        }
        if (conversationId == "interaction_message") {
            val intent = Intent(fragment.context, InteractionMsgListActivity::class.java)
            fragment.startActivity(intent)
            fragment.markConversationRead(item)
            return
        }

        fragment.openConversation(item, conversationId)
        fragment.markConversationRead(item)
    }
}
