/*
 * Wraps a SelectChatBGActivity and a string so that one of two static handlers can run later with
 * the object passed to invoke. The fields are final, so an instance always calls the same handler.
 */
package com.renratia.app.msg.ui;

import ui.function.c_2;

import z9.b_2;

/** Request callback of {@link SelectChatBGActivity}, selected by {@code $kind}. */
public final class ChatBgUploader implements c_2 {
    public final int $kind;
    public final SelectChatBGActivity activity;
    public final String value;

    /**
     * With the activity first, $kind is 0, which routes to SelectChatBGActivity$setBackData$1.
     */
    public ChatBgUploader(SelectChatBGActivity selectChatBGActivity, String str) {
        this.$kind = 0;
        this.activity = selectChatBGActivity;
        this.value = str;
    }

    /**
     * With the string first, $kind is 1, which reaches the default branch and
     * SelectChatBGActivity$uploadAvatar$1.
     */
    public ChatBgUploader(String str, SelectChatBGActivity selectChatBGActivity) {
        this.$kind = 1;
        this.value = str;
        this.activity = selectChatBGActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // In both branches obj must be a z9.b_2 or null, or the cast throws ClassCastException.
        switch (this.$kind) {
            case 0:
                return SelectChatBGActivity$setBackData$1.invoke$lambda$0(this.activity, this.value, (b_2) obj);
            default:
                return SelectChatBGActivity$uploadAvatar$1.dataRequest$lambda$0(this.activity, this.value, (b_2) obj);
        }
    }
}
