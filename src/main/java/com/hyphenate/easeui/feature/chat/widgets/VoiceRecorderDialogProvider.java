/*
 * Holds a ChatUIKitVoiceRecorderDialog and an index, so that invoke calls one of three static
 * methods on the dialog and returns what that method yields.
 */
package com.hyphenate.easeui.feature.chat.widgets;

public final class VoiceRecorderDialogProvider implements af.a_2 {
    public final int index;
    public final ChatUIKitVoiceRecorderDialog dialog;

    public VoiceRecorderDialogProvider(ChatUIKitVoiceRecorderDialog chatUIKitVoiceRecorderDialog, int index) {
        this.index = index;
        this.dialog = chatUIKitVoiceRecorderDialog;
    }

    @Override
    public final Object invoke() {
        // Index 0 reaches p and 1 reaches l. All other values reach q.
        switch (this.index) {
            case 0:
                return ChatUIKitVoiceRecorderDialog.p(this.dialog);
            case 1:
                return ChatUIKitVoiceRecorderDialog.l(this.dialog);
            default:
                return ChatUIKitVoiceRecorderDialog.q(this.dialog);
        }
    }
}
