package com.renratia.qdzbwhwlkjyxgs.msg.dialog;

import android.view.View;

/**
 * Dispatches a click to the cancel or commit handler of DialogInvitedRoleJoinCircle.
 */
public final class InvitedRoleJoinCircleClickListener implements View.OnClickListener {

    public final int action;
    public final DialogInvitedRoleJoinCircle owner;

    public InvitedRoleJoinCircleClickListener(DialogInvitedRoleJoinCircle dialog, int action) {
        this.action = action;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Here 0 cancels and every other value commits.
        if (action != 0) {
            DialogInvitedRoleJoinCircle.onCommitClick(owner, view);
        } else {
            DialogInvitedRoleJoinCircle.onCancelClick(owner, view);
        }
    }
}
