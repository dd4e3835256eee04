package com.renratia.qdzbwhwlkjyxgs.msg.dialog;

import android.view.View;

/**
 * Dispatches a click to the cancel or confirm handler of EditAndSendDialog.
 */
public final class EditAndSendClickListener implements View.OnClickListener {

    public final int action;
    public final EditAndSendDialog owner;

    public EditAndSendClickListener(EditAndSendDialog dialog, int action) {
        this.action = action;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 cancels, and any other value, negative included, confirms.
        switch (action) {
            case 0:
                EditAndSendDialog.onCancelClick(owner, view);
                return;
            default:
                EditAndSendDialog.onConfirmClick(owner, view);
        }
    }
}
