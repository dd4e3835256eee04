/*
 * Packages a message id update as a Runnable so it can run later: selector 0 records the id of a
 * sent message, and any other value records that of a recalled message. Both branches receive the
 * same fragment, chat message and list item bean.
 */
package com.renratia.app.group_chat.ui;

import com.hyphenate.chat.EMMessage;
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean;

// Runs the send or recall follow-up for a message, chosen by selector.
public final class MsgSendRunnable implements Runnable {
    public final int selector;
    public final IMGroupMsgFragment fragment;
    public final EMMessage message;
    public final IMMsgItemBean bean;

    public MsgSendRunnable(IMGroupMsgFragment fragment, EMMessage message, IMMsgItemBean bean, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.message = message;
        this.bean = bean;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                IMGroupMsgFragment$sendMsgCheckData$1$1.updateSentMsgId(
                    this.fragment, this.message, this.bean);
                return;
            }
        }
        IMGroupMsgFragment$sendRecallMsg$1.updateRecalledMsgId(
            this.fragment, this.message, this.bean);
    }
}
