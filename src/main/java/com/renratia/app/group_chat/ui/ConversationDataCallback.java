/*
 * Adapts a captured fragment, message list, text and position into a one-argument function. When
 * it is given a view binding, it forwards all five values to a history routine chosen by kind.
 * Kind 0 targets the group conversation fragment with its conversation binding. Every other kind
 * targets the message list fragment with the list binding.
 */
package com.renratia.app.group_chat.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment;
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationBinding;
import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationListBinding;
import com.renratia.app.msg.ui.IMMsgListFragment;
import com.renratia.app.msg.ui.IMMsgListFragment$getHXServerMsgData$1;

import java.util.List;

public final class ConversationDataCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final BaseBindingFragment fragment;
    public final List list;
    public final int position;
    public final String text;

    /**
     * Parameters arrive as fragment, list, text, position, kind, but kind is stored first. Kind 0
     * needs an IMGroupMsgFragment and any other value an IMMsgListFragment, or invoke throws
     * ClassCastException.
     */
    public ConversationDataCallback(BaseBindingFragment iMGroupMsgFragment, List list, String str, int i, int i2) {
        this.kind = i2;
        this.fragment = iMGroupMsgFragment;
        this.list = list;
        this.text = str;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's binding type must match the branch: for example, kind 1 casts obj to
        // FragmentChatImConversationListBinding.
        switch (this.kind) {
            case 0:
                return IMGroupMsgFragment$getHXServerMsgData$1.appendHistoryAndFinish((IMGroupMsgFragment) this.fragment, this.list, this.text, this.position, (FragmentChatImConversationBinding) obj);
            default:
                return IMMsgListFragment$getHXServerMsgData$1.bindHistoryMessages((IMMsgListFragment) this.fragment, this.list, this.text, this.position, (FragmentChatImConversationListBinding) obj);
        }
    }
}
