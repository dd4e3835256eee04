/*
 * Holds a fragment, a message and a time. run() passes them to a static method of
 * IMMsgListFragment$msgListener$1 for kind 0, or of MyChatFragment$msgListener$1 for any other
 * kind.
 */
package com.renratia.app.msg.ui;

import com.hyphenate.chat.EMMessage;
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment;

public final class MsgListenerRunnable implements Runnable {

    public final BaseBindingFragment fragment;
    public final EMMessage message;
    public final long time;
    public final int kind;

    public MsgListenerRunnable(BaseBindingFragment fragment, EMMessage message, long time, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.message = message;
        this.time = time;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                IMMsgListFragment$msgListener$1.dispatchReceivedMessage((IMMsgListFragment) this.fragment, this.message, this.time);
                return;
            // The fragment must be a MyChatFragment here, because the cast throws
            // ClassCastException otherwise.
            default:
                MyChatFragment$msgListener$1.postReceivedMessage((MyChatFragment) this.fragment, this.message, this.time);
                return;
        }
    }
}
