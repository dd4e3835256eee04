/*
 * One-argument callback that lets IMGroupMsgFragment register many handlers through a single
 * class, selected by kind. Kinds 0 to 6 fill a request builder for delete, inspiration reply,
 * lock, member, message-again, recall and prologue requests. Kinds 7 and 12 take a list, and kinds
 * 9 and 10 take an EMMessage. Kinds 8, 11 and 13, and the default, take the conversation binding.
 */
package com.renratia.app.group_chat.ui;

import com.hyphenate.chat.EMMessage;
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationBinding;

import java.util.List;

public final class GroupMsgRequestCallback implements af.c_2 {
    public final int kind;
    public final IMGroupMsgFragment fragment;

    public GroupMsgRequestCallback(IMGroupMsgFragment iMGroupMsgFragment, int i) {
        this.kind = i;
        this.fragment = iMGroupMsgFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast on each branch fixes what obj must be; for example, a kind 9 instance given a
        // List throws ClassCastException. Kind 14 and every value above it end in
        // resetBindingState.
        switch (this.kind) {
            case 0:
                return IMGroupMsgFragment$deleteConversationData$2.buildDeleteParams(this.fragment, (z9.b_2) obj);
            case 1:
                return IMGroupMsgFragment$getInspirationReplyData$1.buildInspirationReplyParams(this.fragment, (z9.b_2) obj);
            case 2:
                return IMGroupMsgFragment$getLockData$1.buildLockParams(this.fragment, (z9.b_2) obj);
            case 3:
                return IMGroupMsgFragment$getMemberData$1.buildMemberParams(this.fragment, (z9.b_2) obj);
            case 4:
                return IMGroupMsgFragment$msgAgainData$1.buildMsgAgainParams(this.fragment, (z9.b_2) obj);
            case 5:
                return IMGroupMsgFragment$recallMessage$2.buildRecallParams(this.fragment, (z9.b_2) obj);
            case 6:
                return IMGroupMsgFragment$sendPrologueData$1.buildPrologueParams(this.fragment, (z9.b_2) obj);
            case 7:
                return IMGroupMsgFragment.handleListResult(this.fragment, (List) obj);
            case 8:
                return IMGroupMsgFragment.updateBindingViews(this.fragment, (FragmentChatImConversationBinding) obj);
            case 9:
                return IMGroupMsgFragment.handleMessage(this.fragment, (EMMessage) obj);
            case 10:
                return IMGroupMsgFragment.handleMessageUpdate(this.fragment, (EMMessage) obj);
            case 11:
                return IMGroupMsgFragment.refreshBindingState(this.fragment, (FragmentChatImConversationBinding) obj);
            case 12:
                return IMGroupMsgFragment.handleListUpdate(this.fragment, (List) obj);
            case 13:
                return IMGroupMsgFragment.applyBindingChanges(this.fragment, (FragmentChatImConversationBinding) obj);
            default:
                return IMGroupMsgFragment.resetBindingState(this.fragment, (FragmentChatImConversationBinding) obj);
        }
    }
}
