/*
 * Binds a ChatUIKitPrimaryMenu to an index so that invoke can later call one of three static
 * methods on that menu and return the result.
 */
package com.hyphenate.easeui.feature.chat.widgets;

public final class PrimaryMenuProvider implements af.a_2 {
    public final int index;
    public final ChatUIKitPrimaryMenu menu;

    public PrimaryMenuProvider(ChatUIKitPrimaryMenu chatUIKitPrimaryMenu, int index) {
        this.index = index;
        this.menu = chatUIKitPrimaryMenu;
    }

    @Override
    public final Object invoke() {
        // Index 0 maps to b and 1 to c. Any other index maps to d.
        switch (this.index) {
            case 0:
                return ChatUIKitPrimaryMenu.b(this.menu);
            case 1:
                return ChatUIKitPrimaryMenu.c(this.menu);
            default:
                return ChatUIKitPrimaryMenu.d(this.menu);
        }
    }
}
