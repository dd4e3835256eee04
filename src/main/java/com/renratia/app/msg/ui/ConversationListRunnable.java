/*
 * On run(), calls one of four static methods with the stored IMConversationListFragment, chosen by
 * kind.
 */
package com.renratia.app.msg.ui;

public final class ConversationListRunnable implements Runnable {

    public final IMConversationListFragment fragment;
    public final int kind;

    public ConversationListRunnable(IMConversationListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                IMConversationListFragment$deleteBadConversationData$1.reloadConversations(this.fragment);
                return;
            case 1:
                IMConversationListFragment$fetchConversationsFromServer$1.refreshDisplay(this.fragment);
                return;
            case 2:
                IMConversationListFragment$initView$1$onStickyClick$1.reloadConversationsOnUi(this.fragment);
                return;
            // Kind 3 and any value outside 0 to 2 reach this branch; for example, kind 7 still
            // calls IMConversationListFragment$msgListener$1.reloadConversationsOnUi.
            default:
                IMConversationListFragment$msgListener$1.reloadConversationsOnUi(this.fragment);
                return;
        }
    }
}
