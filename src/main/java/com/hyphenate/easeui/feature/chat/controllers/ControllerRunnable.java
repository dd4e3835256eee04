/*
 * Holds one target and a selector so that a single Runnable class can carry either of two later
 * calls on a message-list controller. run() casts the target to the controller type the chosen
 * kind needs.
 */
package com.hyphenate.easeui.feature.chat.controllers;

/** Runnable that calls one of two controller actions, chosen by {@code kind}. */
public final class ControllerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ControllerRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 scrolls to the bottom. Any other value refreshes the select state, so for those
        // kinds the target must be a multiple-select controller.
        switch (this.kind) {
            case 0:
                ChatUIKitMessageListScrollAndDataController$smoothScrollToBottom$1.scrollToBottom((ChatUIKitMessageListScrollAndDataController) this.target);
                return;
            default:
                ChatUIKitMessageMultipleSelectController.refreshSelectState((ChatUIKitMessageMultipleSelectController) this.target);
                return;
        }
    }
}
