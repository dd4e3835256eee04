/*
 * Pairs a ChatUIKitLayout with an EMMessage so that invoke can pass both to one of three static
 * methods and return that method's result. The index stored at construction decides which method
 * runs.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import com.hyphenate.chat.EMMessage;

public final class ChatLayoutMessageProvider implements af.a_2 {
    public final int index;
    public final ChatUIKitLayout layout;
    public final EMMessage message;

    public ChatLayoutMessageProvider(ChatUIKitLayout chatUIKitLayout, EMMessage eMMessage, int index) {
        this.index = index;
        this.layout = chatUIKitLayout;
        this.message = eMMessage;
    }

    @Override
    public final Object invoke() {
        // Index 0 goes to the initListener helper and 1 to the first menu-item helper. Every other
        // value, for example 2 or -1, goes to the second menu-item helper.
        switch (this.index) {
            case 0:
                return ChatUIKitLayout$initListener$1.a(this.layout, this.message);
            case 1:
                return ChatUIKitLayout$setMenuItemClickListener$1.a(this.layout, this.message);
            default:
                return ChatUIKitLayout$setMenuItemClickListener$1.b(this.layout, this.message);
        }
    }
}
