/*
 * Holds a ChatUIKitLayout and an index fixed at construction. invoke maps that index to one of ten
 * static methods on ChatUIKitLayout and returns the result, so one class serves ten different call
 * sites.
 */
package com.hyphenate.easeui.feature.chat.widgets;

public final class ChatLayoutProvider implements af.a_2 {
    public final int index;
    public final ChatUIKitLayout layout;

    public ChatLayoutProvider(ChatUIKitLayout chatUIKitLayout, int index) {
        this.index = index;
        this.layout = chatUIKitLayout;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 8 each select a distinct method, and the letters do not follow the index
        // order. Anything else, for example 9 or 12, reaches j.
        switch (this.index) {
            case 0:
                return ChatUIKitLayout.b(this.layout);
            case 1:
                return ChatUIKitLayout.g(this.layout);
            case 2:
                return ChatUIKitLayout.f(this.layout);
            case 3:
                return ChatUIKitLayout.c(this.layout);
            case 4:
                return ChatUIKitLayout.i(this.layout);
            case 5:
                return ChatUIKitLayout.e(this.layout);
            case 6:
                return ChatUIKitLayout.h(this.layout);
            case 7:
                return ChatUIKitLayout.d(this.layout);
            case 8:
                return ChatUIKitLayout.k(this.layout);
            default:
                return ChatUIKitLayout.j(this.layout);
        }
    }
}
