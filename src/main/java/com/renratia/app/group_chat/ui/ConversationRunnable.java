/*
 * Puts off a page update of one of three conversation screens until run, holding the view binding,
 * page, list and size until then. Each branch casts the binding to its own generated binding type,
 * so the binding must match the kind. The page, list and size pass through unchanged. The list is
 * kept by reference, not copied, so changes made to it before run are visible to the update.
 */
package com.renratia.app.group_chat.ui;

import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationBinding;
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationListBinding;
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentPlotChatConversationBinding;
import com.renratia.app.msg.ui.IMMsgListFragment;
import com.renratia.app.plot.ui.PlotChatConversationFragment;

import java.util.List;

// Posted list update for the conversation fragments; kind picks the binding type.
public final class ConversationRunnable implements Runnable {
    public final int kind;
    public final r4.a_2 binding;
    public final int page;
    public final List mList;
    public final int size;

    /**
     * The last parameter n becomes kind: 0 is the group chat binding, 1 the conversation list
     * binding, and any other value the plot chat binding.
     */
    public ConversationRunnable(r4.a_2 viewBinding, int page, List list, int size, int n) {
        this.kind = n;
        this.binding = viewBinding;
        this.page = page;
        this.mList = list;
        this.size = size;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                IMGroupMsgFragment.setNewGroupMsg((FragmentChatImConversationBinding) this.binding, this.page, this.mList, this.size);
                break;
            case 1:
                IMMsgListFragment.setNewGroupMsg((FragmentChatImConversationListBinding) this.binding,
                        this.page, this.mList, this.size);
                break;
            default:
                PlotChatConversationFragment.setNewPlotMsg((FragmentPlotChatConversationBinding) this.binding,
                        this.page, this.mList, this.size);
        }
    }
}
