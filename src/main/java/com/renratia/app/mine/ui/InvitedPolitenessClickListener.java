/*
 * Click listener for InvitedPolitenessActivity that maps kind 0 to back, 1 to notice, 2 to copy
 * and every other kind to confirm, passing the clicked view to the chosen static handler.
 */
package com.renratia.app.mine.ui;

import android.view.View;

public final class InvitedPolitenessClickListener implements View.OnClickListener {
    public final int kind;
    public final InvitedPolitenessActivity activity;

    public InvitedPolitenessClickListener(InvitedPolitenessActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                InvitedPolitenessActivity.onBackClicked(activity, view);
                return;
            case 1:
                InvitedPolitenessActivity.onNoticeClicked(activity, view);
                return;
            case 2:
                InvitedPolitenessActivity.onCopyClicked(activity, view);
                return;
            // Confirm is the fallback, so an unexpected kind such as 5 acts as a confirm click.
            default:
                InvitedPolitenessActivity.onConfirmClicked(activity, view);
                return;
        }
    }
}
