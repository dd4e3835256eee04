/*
 * Wraps a ChatUIKitInputMenu in a Runnable whose run calls one of three static methods on the
 * menu. The index fixed at construction chooses which one.
 */
package com.hyphenate.easeui.feature.chat.widgets;

public final class InputMenuRunnable implements Runnable {
    public final int index;
    public final ChatUIKitInputMenu menu;

    public InputMenuRunnable(ChatUIKitInputMenu chatUIKitInputMenu, int index) {
        this.index = index;
        this.menu = chatUIKitInputMenu;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 runs f and 1 runs c. Any other value runs a.
        switch (this.index) {
            case 0:
                ChatUIKitInputMenu.f(this.menu);
                return;
            case 1:
                ChatUIKitInputMenu.c(this.menu);
                return;
            default:
                ChatUIKitInputMenu.a(this.menu);
                return;
        }
    }
}
