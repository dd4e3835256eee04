package com.renratia.qdzbwhwlkjyxgs.msg.dialog;

/**
 * Dispatches a click to the commit or cancel handler of DialogHideConversation.
 */
public final class HideConversationClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final DialogHideConversation owner;

    public HideConversationClickListener(DialogHideConversation dialogHideConversation, int action) {
        this.action = action;
        this.owner = dialogHideConversation;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Only 0 commits, and every other value cancels.
        if (action != 0) {
            DialogHideConversation.onCancelClick(owner, view);
        } else {
            DialogHideConversation.onCommitClick(owner, view);
        }
    }
}
