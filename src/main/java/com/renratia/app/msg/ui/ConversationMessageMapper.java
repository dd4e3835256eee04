/*
 * Maps one input to a result through one of three static methods, casting the input to
 * EMConversation, EMMessage or Throwable according to kind.
 */
package com.renratia.app.msg.ui;

import ui.function.c_2;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

public final class ConversationMessageMapper implements c_2 {

    public final int kind;

    public ConversationMessageMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                return IMConversationListFragment.conversationIdText((EMConversation) input);
            case 1:
                return IMMsgListFragment.isMsgIdNonEmpty((EMMessage) input);
            // Kinds other than 0 and 1 land here, so the input must then be a Throwable.
            default:
                return SendCircleFriendActivity.handleUploadError((Throwable) input);
        }
    }
}
