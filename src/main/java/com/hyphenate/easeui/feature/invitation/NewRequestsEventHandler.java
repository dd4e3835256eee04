/*
 * Forwards one argument to one of three static ChatUIKitNewRequestsActivity handlers, chosen by
 * id, and returns that handler's result.
 */
package com.hyphenate.easeui.feature.invitation;

import ui.function.c_2;

import com.hyphenate.easeui.model.ChatUIKitEvent;

public final class NewRequestsEventHandler implements c_2 {
    // Selects which activity handler this instance forwards to.
    public final int id;
    public final ChatUIKitNewRequestsActivity activity;

    public NewRequestsEventHandler(ChatUIKitNewRequestsActivity chatUIKitNewRequestsActivity, int i) {
        this.id = i;
        this.activity = chatUIKitNewRequestsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 expects a String request result, while id 1 and any other id expect a
        // ChatUIKitEvent. Passing the wrong type for the id throws ClassCastException at the cast.
        switch (this.id) {
            case 0:
                return ChatUIKitNewRequestsActivity.handleRequestResult(this.activity, (String) obj);
            case 1:
                return ChatUIKitNewRequestsActivity.handleContactEvent(this.activity, (ChatUIKitEvent) obj);
            default:
                return ChatUIKitNewRequestsActivity.handleRequestEvent(this.activity, (ChatUIKitEvent) obj);
        }
    }
}
