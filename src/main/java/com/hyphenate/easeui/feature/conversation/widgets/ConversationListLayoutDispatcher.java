/*
 * Routes a two-argument callback, carrying a View and an Integer position, to one of two static
 * handlers on ChatUIKitConversationListLayout for the stored layout.
 */
package com.hyphenate.easeui.feature.conversation.widgets;

import ui.function.e_2;

import android.view.View;

public final class ConversationListLayoutDispatcher implements e_2 {
    // Selects which layout callback this instance forwards to.
    public final int id;
    public final ChatUIKitConversationListLayout layout;

    public ConversationListLayoutDispatcher(ChatUIKitConversationListLayout chatUIKitConversationListLayout, int i) {
        this.id = i;
        this.layout = chatUIKitConversationListLayout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only id 0 reaches the click handler. Every other value, such as 1 or -1, falls to the
        // long-click handler, and a null position throws when it is unboxed.
        switch (this.id) {
            case 0:
                return ChatUIKitConversationListLayout.handleItemClick(this.layout, (View) obj, ((Integer) obj2).intValue());
            default:
                return ChatUIKitConversationListLayout.handleItemLongClick(this.layout, (View) obj, ((Integer) obj2).intValue());
        }
    }
}
