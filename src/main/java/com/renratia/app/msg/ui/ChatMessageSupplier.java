/*
 * Captures the arguments for one of three static calls and replays them on invoke(), choosing by
 * kind. The Object-typed fields carry different types depending on the constructor, so each branch
 * casts them back.
 */
package com.renratia.app.msg.ui;

import ui.function.a_2;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.viewmodel.messages.ChatUIKitViewModel;

public final class ChatMessageSupplier implements a_2 {

    public final Object callback;
    public final int position;
    public final String text;
    public final Object viewModel;
    public final Object message;
    public final int kind;

    /**
     * Stores first and second, both Strings, in the viewModel and message fields. Kind must be 0
     * or 1 here, since the default branch would cast the fragment to EMCallBack.
     */
    public ChatMessageSupplier(IMMsgListFragment fragment, String text, int position, String first, String second, int kind) {
        this.kind = kind;
        this.callback = fragment;
        this.text = text;
        this.position = position;
        this.viewModel = first;
        this.message = second;
    }

    /**
     * Fixes kind at 2 so invoke() reaches the default branch, whose casts match the types this
     * constructor takes.
     */
    public ChatMessageSupplier(EMCallBack callback, int position, String text, ChatUIKitViewModel viewModel, EMMessage message) {
        this.kind = 2;
        this.callback = callback;
        this.position = position;
        this.text = text;
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return IMMsgListFragment$setRecyclerView$14.requestAiRedpacketType2((IMMsgListFragment) this.callback, this.text, this.position, (String) this.viewModel, (String) this.message);
            case 1:
                return IMMsgListFragment$setRecyclerView$14.requestAiRedpacketType3((IMMsgListFragment) this.callback, this.text, this.position, (String) this.viewModel, (String) this.message);
            default:
                return ChatUIKitViewModel.o((EMCallBack) this.callback, this.position, this.text, (ChatUIKitViewModel) this.viewModel, (EMMessage) this.message);
        }
    }
}
