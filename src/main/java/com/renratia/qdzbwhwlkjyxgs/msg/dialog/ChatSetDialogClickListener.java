package com.renratia.qdzbwhwlkjyxgs.msg.dialog;

// Dispatches a click to the handler of ChatVoiceSetDialog or DialogChatEmojis selected by action.
public final class ChatSetDialogClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final com.google.android.material.bottomsheet.n_2 owner;

    /**
     * Nothing here checks that owner suits action.
     */
    public ChatSetDialogClickListener(com.google.android.material.bottomsheet.n_2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Actions 0 and 1 cast owner to ChatVoiceSetDialog, and every other value casts it to
        // DialogChatEmojis. An owner that does not match its action throws ClassCastException on
        // click.
        switch (action) {
            case 0:
                com.renratia.qdzbwhwlkjyxgs.msg.dialog.ChatVoiceSetDialog.onConfirmClick((com.renratia.qdzbwhwlkjyxgs.msg.dialog.ChatVoiceSetDialog) owner, view);
                return;
            case 1:
                com.renratia.qdzbwhwlkjyxgs.msg.dialog.ChatVoiceSetDialog.onDeleteClick((com.renratia.qdzbwhwlkjyxgs.msg.dialog.ChatVoiceSetDialog) owner, view);
                return;
            default:
                com.renratia.qdzbwhwlkjyxgs.msg.dialog.DialogChatEmojis.onDeleteClick((com.renratia.qdzbwhwlkjyxgs.msg.dialog.DialogChatEmojis) owner, view);
                return;
        }
    }
}
