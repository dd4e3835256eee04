/*
 * Wraps one callback with a selector so that the same callback can be sent to the dialog
 * controller's confirm, cancel or dismiss runner. invoke() returns whatever that runner returns.
 */
package com.hyphenate.easeui.feature.chat.controllers;

/** Callback that forwards a captured callback to a dialog action, chosen by {@code kind}. */
public final class DialogControllerInvoker implements af.a_2 {
    public final int kind;
    public final af.a_2 callback;

    public DialogControllerInvoker(af.a_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched, so 2 or any other value runs the dismiss callback.
        switch (this.kind) {
            case 0:
                return ChatUIKitDialogController.runConfirmCallback(this.callback);
            case 1:
                return ChatUIKitDialogController.runCancelCallback(this.callback);
            default:
                return ChatUIKitDialogController.runDismissCallback(this.callback);
        }
    }
}
