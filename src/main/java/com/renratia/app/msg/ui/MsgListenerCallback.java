/*
 * Applies a received message to a binding. Kind picks IMMsgListFragment or MyChatFragment
 * handling, and the fragment, message and time stored at construction go along with the binding
 * given to invoke().
 */
package com.renratia.app.msg.ui;

import ui.function.c_2;

import com.hyphenate.chat.EMMessage;
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment;
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationListBinding;
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatMsgBinding;

public final class MsgListenerCallback implements c_2 {

    public final BaseBindingFragment fragment;
    public final EMMessage message;
    public final long time;
    public final int kind;

    /**
     * Kind 0 needs an IMMsgListFragment and a FragmentChatImConversationListBinding input. Every
     * other kind needs a MyChatFragment and a FragmentChatMsgBinding, or the casts throw
     * ClassCastException.
     */
    public MsgListenerCallback(BaseBindingFragment fragment, EMMessage message, long time, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.message = message;
        this.time = time;
    }
    @Override
    public final Object invoke(Object binding) {
        switch (this.kind) {
            case 0:
                return IMMsgListFragment$msgListener$1.appendReceivedMessage((IMMsgListFragment) this.fragment, this.message, this.time, (FragmentChatImConversationListBinding) binding);
            default:
                return MyChatFragment$msgListener$1.addReceivedMessage((MyChatFragment) this.fragment, this.message, this.time, (FragmentChatMsgBinding) binding);
        }
    }
}
