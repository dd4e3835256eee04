/*
 * Adapts ChatUIKitMessageListLayout to two callback interfaces by forwarding each callback's
 * argument, together with the layout, to a static method on ChatUIKitMessageListLayout.
 */
package com.hyphenate.easeui.feature.chat.widgets;

public final class MessageListLayoutListener implements be.f_2, be.d_2 {
    public final ChatUIKitMessageListLayout layout;

    public MessageListLayoutListener(ChatUIKitMessageListLayout chatUIKitMessageListLayout) {
        this.layout = chatUIKitMessageListLayout;
    }

    /**
     * a forwards to c and d forwards to h. Neither callback adds logic of its own.
     */
    @Override
    public void a(yd.f_2 refreshLayout) {
        ChatUIKitMessageListLayout.c(this.layout, refreshLayout);
    }

    @Override
    public void d(yd.f_2 refreshLayout) {
        ChatUIKitMessageListLayout.h(this.layout, refreshLayout);
    }
}
