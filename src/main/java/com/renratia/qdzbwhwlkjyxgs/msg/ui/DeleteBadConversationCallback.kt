/*
 * Callback for the Hyphenate SDK: on success it sets loadConversationUserInfo and calls
 * loadConversations on the UI thread, skipping both when the fragment has no activity; errors are
 * ignored.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMConversationListFragment
import com.hyphenate.EMCallBack

internal class DeleteBadConversationCallback(
    private val fragment: IMConversationListFragment
) : EMCallBack {
    override fun onSuccess() {
        fragment.activity?.runOnUiThread {
            reloadConversations(fragment)
        }
    }

    override fun onError(error: Int, errorMsg: String?) = Unit

    private companion object {
        fun reloadConversations(fragment: IMConversationListFragment) {
            fragment.loadConversationUserInfo = true
            fragment.loadConversations()
        }
    }
}
