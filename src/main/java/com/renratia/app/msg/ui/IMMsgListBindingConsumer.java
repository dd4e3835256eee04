/*
 * Pairs a message-list fragment with a list and applies it to the fragment's view binding when
 * invoked with that binding. The constructor used sets kind: fragment-first binds the conversation
 * list, list-first binds received messages.
 */
package com.renratia.app.msg.ui;

import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationListBinding;

import java.util.List;

import ui.function.Function1;

public final class IMMsgListBindingConsumer implements Function1 {
    public final int kind;
    public final IMMsgListFragment fragment;
    public final List list;

    public IMMsgListBindingConsumer(IMMsgListFragment iMMsgListFragment, List list) {
        this.kind = 0;
        this.fragment = iMMsgListFragment;
        this.list = list;
    }

    public IMMsgListBindingConsumer(List list, IMMsgListFragment iMMsgListFragment) {
        this.kind = 1;
        this.list = list;
        this.fragment = iMMsgListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the conversation-list binding. The cast runs before the switch, so
        // a wrong type fails for both kinds.
        FragmentChatImConversationListBinding binding = (FragmentChatImConversationListBinding) obj;
        // Both helpers get the fragment, the stored list and the binding, and their return value
        // passes through unchanged.
        switch (this.kind) {
            case 0:
                return IMMsgListFragment.bindConversationList(this.fragment, this.list, binding);
            default:
                return IMMsgListFragment$msgListener$1.bindReceivedMessages(this.fragment, this.list, binding);
        }
    }
}
