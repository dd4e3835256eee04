/*
 * Carries three untyped values and a $kind. When invoke runs, it casts them to the chosen
 * handler's parameter types and appends the invoke argument as a z9.b_2. The handler's return
 * value is returned unchanged.
 */
package com.renratia.app.msg.ui;

import ui.function.c_2;

import java.util.List;

import org.json.JSONArray;

import z9.b_2;

/** Shared request callback whose arguments and handler are selected by {@code $kind}. */
public final class ChatMultiCallback implements c_2 {
    public final int $kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ChatMultiCallback(Object obj, Object obj2, Object obj3, int i) {
        this.$kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Expected types by kind: 0 takes ChatingFeedbackUI, List and JSONArray; 1 takes
        // IMMsgListFragment, String and String; any other value takes MyChatFragment, String and
        // String. Values in another order throw ClassCastException.
        switch (this.$kind) {
            case 0:
                return ChatingFeedbackUI$submitFeedback$1.invoke$lambda$0((ChatingFeedbackUI) this.first, (List) this.second, (JSONArray) this.third, (b_2) obj);
            case 1:
                return IMMsgListFragment$sendMsgCheckData$1.invoke$lambda$0((IMMsgListFragment) this.first, (String) this.second, (String) this.third, (b_2) obj);
            default:
                return MyChatFragment$sendConversationRedpacketData$2.invoke$lambda$0((MyChatFragment) this.first, (String) this.second, (String) this.third, (b_2) obj);
        }
    }
}
