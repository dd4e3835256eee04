/*
 * Click listener for ChatUIKitNewRequestsDetailsActivity that sends each click to either the
 * action handler or the navigation handler, with the choice fixed by id.
 */
package com.hyphenate.easeui.feature.invitation;

import android.view.View;

public final class NewRequestsDetailsClickListener implements View.OnClickListener {
    // Selects which activity click handler this instance forwards to.
    public final int id;
    public final ChatUIKitNewRequestsDetailsActivity activity;

    public NewRequestsDetailsClickListener(ChatUIKitNewRequestsDetailsActivity chatUIKitNewRequestsDetailsActivity, int i) {
        this.id = i;
        this.activity = chatUIKitNewRequestsDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 is the action click, and all other ids, such as 1, fall to navigation. This is the
        // reverse of the create-group listener, where 0 means navigation.
        switch (this.id) {
            case 0:
                ChatUIKitNewRequestsDetailsActivity.handleActionClick(this.activity, view);
                return;
            default:
                ChatUIKitNewRequestsDetailsActivity.handleNavigationClick(this.activity, view);
                return;
        }
    }
}
