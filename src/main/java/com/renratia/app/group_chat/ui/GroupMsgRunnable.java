/*
 * Runs one of three deferred actions on an IMGroupMsgFragment when the task is run.
 */
package com.renratia.app.group_chat.ui;

// Posted task of IMGroupMsgFragment; kind picks the action.
public final class GroupMsgRunnable implements Runnable {
    public final int kind;
    public final IMGroupMsgFragment fragment;

    public GroupMsgRunnable(IMGroupMsgFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // 0 scrolls and 1 refreshes; any other value requests input focus through the
        // input-listener helper.
        switch (this.kind){
            case 0:IMGroupMsgFragment.postScroll(fragment);
            break;
            case 1:IMGroupMsgFragment.postRefresh(fragment);
            break;
            default:IMGroupMsgFragment$setAtInputListener$1.requestInputFocus(fragment);
        }

    }
}
