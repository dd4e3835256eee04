/*
 * Lets a ChatBubbleListUI fill the argument of a one-argument invoke, cast to b_2, through one of
 * two static helpers, and returns what that helper returns.
 */
package com.renratia.app.group_chat.ui;

import ui.function.c_2;

import z9.b_2;

// Fills the requests of ChatBubbleListUI; kind picks the request.
public final class BubbleDataFunction implements c_2 {
    public final int kind;
    public final ChatBubbleListUI ui;

    public BubbleDataFunction(ChatBubbleListUI ui, int kind) {
        this.kind = kind;
        this.ui = ui;
    }

    @Override
    public final Object invoke(Object args) {
        // 0 fills the buy request; any other value fills the list request.
        switch (kind) {
            case 0:
                return ChatBubbleListUI$buyBullbeData$1.addBuyParams(ui, (b_2) args);
            default:
                return ChatBubbleListUI$initData$1.addListParams(ui, (b_2) args);
        }
    }
}
