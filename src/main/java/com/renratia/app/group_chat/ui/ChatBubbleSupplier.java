/*
 * Produces a value on demand from one of three static initializers of a ChatBubbleListUI.
 */
package com.renratia.app.group_chat.ui;

import ui.function.a_2;

// Lazy initializer of ChatBubbleListUI; kind picks the value.
public final class ChatBubbleSupplier implements a_2 {
    public final int kind;
    public final ChatBubbleListUI ui;

    public ChatBubbleSupplier(ChatBubbleListUI ui, int kind) {
        this.kind = kind;
        this.ui = ui;
    }

    @Override
    public final Object invoke() {
        // 0 builds the adapter, 1 the bubble list, and any other value the header view; the caller
        // casts the Object result.
        switch (kind){
            case 0:
                return ChatBubbleListUI.initAdapter(ui);
            case 1:
                return ChatBubbleListUI.initBubbleList(ui);
            default:
                return ChatBubbleListUI.initHeaderView(ui);
        }

    }
}
