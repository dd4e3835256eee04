/*
 * Maps five comment actions, reply, copy, delete, report and cancel, onto DiscussDeleteDialog's
 * static handlers, so each button gets its own listener instance told apart by the selector.
 */
package com.renratia.app.home.dialog;

import android.view.View;

public final class DiscussDeleteDialogClickListener implements View.OnClickListener {
    public final int which;
    public final DiscussDeleteDialog dialog;

    public DiscussDeleteDialogClickListener(DiscussDeleteDialog discussDeleteDialog, int i) {
        this.which = i;
        this.dialog = discussDeleteDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selectors 0 to 3 pick reply, copy, delete and report in that order; any other value,
        // such as 4, 9 or -1, cancels.
        switch (this.which) {
            case 0:
                DiscussDeleteDialog.onReplyClick(this.dialog, view);
                return;
            case 1:
                DiscussDeleteDialog.onCopyClick(this.dialog, view);
                return;
            case 2:
                DiscussDeleteDialog.onDeleteClick(this.dialog, view);
                return;
            case 3:
                DiscussDeleteDialog.onReportClick(this.dialog, view);
                return;
            default:
                DiscussDeleteDialog.onCancelClick(this.dialog, view);
                return;
        }
    }
}
