package com.renratia.qdzbwhwlkjyxgs.msg.dialog;

import android.view.View;

/**
 * Dispatches a click to the cancel or commit handler of DialogUnlockRoleMoment.
 */
public final class UnlockRoleMomentClickListener implements View.OnClickListener {

    public final int action;
    public final DialogUnlockRoleMoment owner;

    public UnlockRoleMomentClickListener(DialogUnlockRoleMoment dialog, int action) {
        this.action = action;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 cancels, and any other value commits.
        if (action != 0) {
            DialogUnlockRoleMoment.onCommitClick(owner, view);
        } else {
            DialogUnlockRoleMoment.onCancelClick(owner, view);
        }
    }
}
