/*
 * Dispatches clicks to one of three static handlers on ChatUIKitVoiceRecorderDialog, passing the
 * dialog and the clicked view. The index given at construction picks the handler.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import android.view.View;

public final class VoiceRecorderDialogClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final ChatUIKitVoiceRecorderDialog dialog;

    public VoiceRecorderDialogClickListener(ChatUIKitVoiceRecorderDialog chatUIKitVoiceRecorderDialog, int index) {
        this.index = index;
        this.dialog = chatUIKitVoiceRecorderDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 calls o and 1 calls n. Every other index, such as 2 or -1, calls r.
        switch (this.index) {
            case 0:
                ChatUIKitVoiceRecorderDialog.o(this.dialog, view);
                return;
            case 1:
                ChatUIKitVoiceRecorderDialog.n(this.dialog, view);
                return;
            default:
                ChatUIKitVoiceRecorderDialog.r(this.dialog, view);
                return;
        }
    }
}
