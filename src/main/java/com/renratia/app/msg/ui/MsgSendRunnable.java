/*
 * Gives the stored fragment, message and bean to one of two static methods on IMMsgListFragment's
 * inner classes when run.
 */
package com.renratia.app.msg.ui;

import com.hyphenate.chat.EMMessage;
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean;

public final class MsgSendRunnable implements Runnable {

    public final IMMsgListFragment fragment;
    public final EMMessage message;
    public final IMMsgItemBean bean;
    public final int kind;

    public MsgSendRunnable(IMMsgListFragment fragment, EMMessage message, IMMsgItemBean bean, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.message = message;
        this.bean = bean;
    }
    @Override
    public final void run() {
        // Kind 0 calls updateSentMessage; any other value, for example 1, calls
        // refreshRecalledMessage with the same three arguments.
        switch (this.kind) {
            case 0:
                IMMsgListFragment$sendMsgCheckData$1$1.updateSentMessage(this.fragment, this.message, this.bean);
                return;
            default:
                IMMsgListFragment$sendRecallMsg$1.refreshRecalledMessage(this.fragment, this.message, this.bean);
                return;
        }
    }
}
