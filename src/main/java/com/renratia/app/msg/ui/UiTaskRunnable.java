/*
 * Packages two untyped values and a $kind into a Runnable so that a UI step can be posted and run
 * later. run casts the values for the selected handler and discards any result. The roles of first
 * and second change with the kind, so each caller must put its values in the slots that its kind
 * expects.
 */
package com.renratia.app.msg.ui;

import android.widget.TextView;

import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatMsgBinding;

import java.util.List;

/** Runs the UI task selected by {@code $kind} with the two stored arguments. */
public final class UiTaskRunnable implements Runnable {
    public final int $kind;
    public final Object first;
    public final Object second;

    /**
     * In this general form the caller supplies the kind and both values, in the order that handler
     * needs.
     */
    public UiTaskRunnable(int i, Object obj, Object obj2) {
        this.$kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes $kind at 5 and stores the list in first and the fragment in second, matching the casts
     * in the default branch.
     */
    public UiTaskRunnable(MyChatFragment myChatFragment, List list) {
        this.$kind = 5;
        this.second = myChatFragment;
        this.first = list;
    }

    @Override
    public final void run() {
        // Slot types by kind: 0 takes a FragmentChatMsgBinding then a MyChatFragment, 1 a TextView
        // then a DiaryDetailActivity, 2 an IMConversationListFragment then a String, 3 a List then
        // a FragmentOneChatFuncation, and 4 an IMMsgListFragment then a List. Kind 5 or any other
        // value takes a List in first and a MyChatFragment in second.
        switch (this.$kind) {
            case 0:
                MyChatFragment$uploadVoiceToOss$1.scrollChatToBottom$lambda$13$lambda$12((FragmentChatMsgBinding) this.first, (MyChatFragment) this.second);
                break;
            case 1:
                DiaryDetailActivity.applyGradientText$lambda$2$lambda$1((TextView) this.first, (DiaryDetailActivity) this.second);
                break;
            case 2:
                IMConversationListFragment$chediDeleteConversationData$1$1.invokeSuspend$lambda$3((IMConversationListFragment) this.first, (String) this.second);
                break;
            case 3:
                IMMsgListFragment$FragmentOneChatFuncation$msgListener$1.onReceivedNewMessages$lambda$0((List) this.first, (IMMsgListFragment.FragmentOneChatFuncation) this.second);
                break;
            case 4:
                IMMsgListFragment$msgListener$1.onReceivedNewMessages$lambda$0((IMMsgListFragment) this.first, (List) this.second);
                break;
            default:
                MyChatFragment$msgListener$1.onReceivedNewMessages$lambda$0((MyChatFragment) this.second, (List) this.first);
                break;
        }
    }
}
