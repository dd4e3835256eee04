package com.hyphenate.easeui.feature.chat.controllers;

/** Runnable that calls one of two pin message controller actions, chosen by {@code kind}. */
public final class PinMessageRunnable implements Runnable {
    /**
     * 0 updates the pin view; every other value resets it.
     */
    public final int kind;
    public final ChatUIKitPinMessageController controller;

    public PinMessageRunnable(ChatUIKitPinMessageController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The controller captured at construction is used on every run.
                ChatUIKitPinMessageController.updatePinView(this.controller);
                return;
            default:
                ChatUIKitPinMessageController.resetPinView(this.controller);
                return;
        }
    }
}
