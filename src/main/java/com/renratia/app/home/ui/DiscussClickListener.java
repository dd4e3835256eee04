/*
 * Click listener for a DiscussMainActivity whose kind picks the static handler: 0 calls
 * onReplyClick, 1 onMaskClick, 2 onCancelClick, and any other value onPublishClick. The clicked
 * view is passed through.
 */
package com.renratia.app.home.ui;

import android.view.View;

public final class DiscussClickListener implements View.OnClickListener {
    public final DiscussMainActivity activity;
    public final int kind;

    public DiscussClickListener(DiscussMainActivity discussMainActivity, int i) {
        this.kind = i;
        this.activity = discussMainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any kind above 2 or below 0 reaches the publish handler, so a new kind needs its own
        // case placed before default.
        switch (this.kind) {
            case 0:
                DiscussMainActivity.onReplyClick(activity, view);
                return;
            case 1:
                DiscussMainActivity.onMaskClick(activity, view);
                return;
            case 2:
                DiscussMainActivity.onCancelClick(activity, view);
                return;
            default:
                DiscussMainActivity.onPublishClick(activity, view);
                return;
        }
    }
}
