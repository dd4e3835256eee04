/*
 * Holds two untyped values and a $kind. On invoke it casts them to the types the chosen handler
 * expects and returns that handler's result. The roles of first and second differ by kind, so
 * callers must pass them in the matching order.
 */
package com.renratia.app.msg.ui;

import ui.function.a_2;

import java.util.ArrayList;

/** Supplies the result of the callback selected by {@code $kind}. */
public final class ChatDataSupplier implements a_2 {
    public final int $kind;
    public final Object first;
    public final Object second;

    public ChatDataSupplier(int i, Object obj, Object obj2) {
        this.$kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs a String in first and an IMConversationListFragment in second, the reverse
        // of the other kinds. Kind 1 needs a FragmentOneChatFuncation and an ArrayList. Any other
        // value, such as 2, needs a SelectChatBGActivity and an ArrayList. A mismatch throws
        // ClassCastException.
        switch (this.$kind) {
            case 0:
                return IMConversationListFragment$initView$1.invoke$lambda$11((IMConversationListFragment) this.second, (String) this.first);
            case 1:
                return IMMsgListFragment.FragmentOneChatFuncation.callBack$lambda$0((IMMsgListFragment.FragmentOneChatFuncation) this.first, (ArrayList) this.second);
            default:
                return SelectChatBGActivity.iniMicrophonePermissionLauncher$lambda$4((SelectChatBGActivity) this.first, (ArrayList) this.second);
        }
    }
}
