/*
 * Dispatches clicks for DialogUserInvitedRoles by variant: 0 dismisses, 1 commits, 2 selects the
 * recent tab and other values select the created tab, always passing the stored dialog and the
 * clicked view.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog;

import android.view.View;

public final class UserInvitedRolesClickListener implements View.OnClickListener {
    public final int variant;
    public final DialogUserInvitedRoles dialog;

    public UserInvitedRolesClickListener(DialogUserInvitedRoles dialogUserInvitedRoles, int i) {
        this.variant = i;
        this.dialog = dialogUserInvitedRoles;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                DialogUserInvitedRoles.onDismissClick(this.dialog, view);
                return;
            case 1:
                DialogUserInvitedRoles.onCommitClick(this.dialog, view);
                return;
            case 2:
                DialogUserInvitedRoles.onRecentTabClick(this.dialog, view);
                return;
            // Covers 3 and any out-of-range variant, so a bad value switches to the created tab.
            default:
                DialogUserInvitedRoles.onCreatedTabClick(this.dialog, view);
                return;
        }
    }
}
