/*
 * Carries a fragment and a message list into a callback that receives the conversation view
 * binding. It then either prepends history items or filters and enqueues received messages.
 */
package com.renratia.app.group_chat.ui;

import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationBinding;
import java.util.List;

// Binding callbacks for message lists; the constructor's argument order picks the branch.
public final class IMGroupMsgBindingFunction implements af.c_2 {
    public final int selector;
    public final IMGroupMsgFragment fragment;
    public final List list;

    /**
     * Fragment-first order sets selector 0, the history branch. Swapping the two arguments picks
     * the other branch, so argument order matters at each call site.
     */
    public IMGroupMsgBindingFunction(IMGroupMsgFragment fragment, List list) {
        this.selector = 0;
        this.fragment = fragment;
        this.list = list;
    }

    public IMGroupMsgBindingFunction(List list, IMGroupMsgFragment fragment) {
        this.selector = 1;
        this.list = list;
        this.fragment = fragment;
    }

    /**
     * The binding is cast to FragmentChatImConversationBinding in both branches.
     */
    @Override
    public final Object invoke(Object binding) {
        switch (this.selector) {
            case 0: {
                return IMGroupMsgFragment.addHistoryItemsToTopAction(
                    this.fragment, this.list, (FragmentChatImConversationBinding) binding);
            }
        }
        return IMGroupMsgFragment$msgListener$1.filterAndEnqueueReceived(
            this.fragment, this.list, (FragmentChatImConversationBinding) binding);
    }
}
