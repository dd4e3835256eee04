/*
 * Click listener that passes each tap, with the stored activity and the clicked view, to one of
 * two static ChatUIKitCreateGroupActivity handlers.
 */
package com.hyphenate.easeui.feature.group;

import android.view.View;

public final class CreateGroupClickListener implements View.OnClickListener {
    // Selects which activity click handler this instance forwards to.
    public final int id;
    public final ChatUIKitCreateGroupActivity activity;

    public CreateGroupClickListener(ChatUIKitCreateGroupActivity chatUIKitCreateGroupActivity, int i) {
        this.id = i;
        this.activity = chatUIKitCreateGroupActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 goes to navigation, and any other id, 1 or otherwise, runs the create handler.
        switch (this.id) {
            case 0:
                ChatUIKitCreateGroupActivity.handleNavigationClick(this.activity, view);
                return;
            default:
                ChatUIKitCreateGroupActivity.handleCreateClick(this.activity, view);
                return;
        }
    }
}
