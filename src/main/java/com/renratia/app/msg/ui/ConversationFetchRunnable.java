/*
 * Runs one of two static methods against a fragment, chosen by which constructor built the
 * instance.
 */
package com.renratia.app.msg.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment;

public final class ConversationFetchRunnable implements Runnable {

    public final BaseBindingFragment fragment;
    public final int count;
    public final String text;
    public final int kind;

    /**
     * Sets kind 0. The two constructors take count and text in opposite orders and are told apart
     * by the fragment type.
     */
    public ConversationFetchRunnable(IMConversationListFragment fragment, int count, String text) {
        this.kind = 0;
        this.fragment = fragment;
        this.count = count;
        this.text = text;
    }

    public ConversationFetchRunnable(IMMsgListFragment fragment, String text, int count) {
        this.kind = 1;
        this.fragment = fragment;
        this.text = text;
        this.count = count;
    }
    @Override
    public final void run() {
        // Any kind but 0, in practice 1 from the second constructor, casts the fragment to
        // IMMsgListFragment.
        if (this.kind != 0) {
            IMMsgListFragment$getHXServerMsgData$1.postError((IMMsgListFragment) this.fragment, this.text, this.count);
        } else {
            IMConversationListFragment$fetchConversationsFromServer$1.logErrorAndDisplay((IMConversationListFragment) this.fragment, this.count, this.text);
        }
    }
}
