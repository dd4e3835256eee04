/*
 * Passes the stored fragment and text, plus the input cast to b_2, to a static method:
 * configureSendRequest for kind 0, configureUploadRequest for any other kind.
 */
package com.renratia.app.msg.ui;

import ui.function.c_2;

import z9.b_2;

public final class MyChatSendHandler implements c_2 {

    public final MyChatFragment fragment;
    public final String text;
    public final int kind;

    public MyChatSendHandler(MyChatFragment fragment, String text, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.text = text;
    }
    @Override
    public final Object invoke(Object request) {
        switch (this.kind) {
            case 0:
                return MyChatFragment$sendConversationData$2.configureSendRequest(this.fragment, this.text, (b_2) request);
            default:
                return MyChatFragment$uploadAvatar$1$2.configureUploadRequest(this.fragment, this.text, (b_2) request);
        }
    }
}
