/*
 * Holds a controller, a position, a layout manager and a flag for a later scroll. The constructor
 * used, not an argument, sets the kind. run() passes the same four values to one of two static
 * controller methods, in the order each method takes them.
 */
package com.hyphenate.easeui.feature.chat.controllers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.o1_2;

/** Runnable that performs one of two deferred scroll actions, chosen by {@code kind}. */
public final class ScrollPositionRunnable implements Runnable {
    public final int kind;
    public final ChatUIKitMessageListScrollAndDataController controller;
    public final int position;
    public final o1_2 layoutManager;
    public final boolean flag;

    /**
     * Sets kind 1 and accepts a LinearLayoutManager. run() casts it back from the o1_2 field
     * before calling scrollIfNeeded with the flag first.
     */
    public ScrollPositionRunnable(boolean flag, ChatUIKitMessageListScrollAndDataController controller, int position, LinearLayoutManager layoutManager) {
        this.kind = 1;
        this.flag = flag;
        this.controller = controller;
        this.position = position;
        this.layoutManager = layoutManager;
    }

    /**
     * Sets kind 0 and accepts any o1_2 layout manager, which is passed to scrollByLayoutManager
     * without a cast and with the flag last.
     */
    public ScrollPositionRunnable(ChatUIKitMessageListScrollAndDataController controller, int position, o1_2 layoutManager, boolean flag) {
        this.kind = 0;
        this.controller = controller;
        this.position = position;
        this.layoutManager = layoutManager;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ChatUIKitMessageListScrollAndDataController.scrollByLayoutManager(this.controller, this.position, this.layoutManager, this.flag);
                return;
            default:
                ChatUIKitMessageListScrollAndDataController.scrollIfNeeded(this.flag, this.controller, this.position, (LinearLayoutManager) this.layoutManager);
                return;
        }
    }
}
