/*
 * Holds a ChatUIKitMessageListLayout and an index. invoke returns the result of one of two static
 * methods on the layout, chosen by that index.
 */
package com.hyphenate.easeui.feature.chat.widgets;

public final class MessageListLayoutProvider implements af.a_2 {
    public final int index;
    public final ChatUIKitMessageListLayout layout;

    public MessageListLayoutProvider(ChatUIKitMessageListLayout chatUIKitMessageListLayout, int index) {
        this.index = index;
        this.layout = chatUIKitMessageListLayout;
    }

    @Override
    public final Object invoke() {
        // Only index 0 selects e. All other values, 1 or otherwise, select b.
        switch (this.index) {
            case 0:
                return ChatUIKitMessageListLayout.e(this.layout);
            default:
                return ChatUIKitMessageListLayout.b(this.layout);
        }
    }
}
