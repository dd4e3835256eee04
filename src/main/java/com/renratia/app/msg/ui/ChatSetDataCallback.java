/*
 * Implements Kotlin's Function1 so that a ChatSetActivity handler can take the single argument
 * passed to invoke, cast to z9.b_2, and return its result.
 */
package com.renratia.app.msg.ui;

import kotlin.jvm.functions.Function1;

import z9.b_2;

/** Request callback of {@link ChatSetActivity}, selected by {@code $kind}. */
public final class ChatSetDataCallback implements Function1 {
    public final int $kind;
    public final ChatSetActivity activity;

    public ChatSetDataCallback(ChatSetActivity chatSetActivity, int i) {
        this.$kind = i;
        this.activity = chatSetActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 calls ChatSetActivity$getData$1; every other value calls
        // ChatSetActivity$syncChatSettings$1.
        switch (this.$kind) {
            case 0:
                return ChatSetActivity$getData$1.invoke$lambda$0(this.activity, (b_2) obj);
            default:
                return ChatSetActivity$syncChatSettings$1.invoke$lambda$0(this.activity, (b_2) obj);
        }
    }
}
