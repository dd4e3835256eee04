/*
 * Binds a ChatModelActivity to one of two static handlers by $kind, forwards the object given to
 * invoke and returns the handler's result.
 */
package com.renratia.app.msg.ui;

import ui.function.c_2;

import z9.b_2;

/** Request callback of {@link ChatModelActivity}, selected by {@code $kind}. */
public final class ChatModelCallback implements c_2 {
    public final int $kind;
    public final ChatModelActivity activity;

    public ChatModelCallback(ChatModelActivity chatModelActivity, int i) {
        this.$kind = i;
        this.activity = chatModelActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 reaches ChatModelActivity$initData$1, and every other value, not just 1, reaches
        // ChatModelActivity$setData$1. The argument is cast to z9.b_2.
        switch (this.$kind) {
            case 0:
                return ChatModelActivity$initData$1.invokeSuspend$lambda$0(this.activity, (b_2) obj);
            default:
                return ChatModelActivity$setData$1.invoke$lambda$0(this.activity, (b_2) obj);
        }
    }
}
