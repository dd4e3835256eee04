/*
 * Puts off creating the reply view or the reply layout until invoke() is called, then returns the
 * created object. Both choices use the same stored controller.
 */
package com.hyphenate.easeui.feature.chat.controllers;

/** Callback that calls one of two reply controller actions, chosen by {@code kind}. */
public final class ReplyControllerInvoker implements af.a_2 {
    public final int kind;
    public final ChatUIKitMessageReplyController controller;

    public ReplyControllerInvoker(ChatUIKitMessageReplyController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Kind 0 picks the view, and every other value picks the layout.
        switch (this.kind) {
            case 0:
                return ChatUIKitMessageReplyController.createReplyView(this.controller);
            default:
                return ChatUIKitMessageReplyController.createReplyLayout(this.controller);
        }
    }
}
