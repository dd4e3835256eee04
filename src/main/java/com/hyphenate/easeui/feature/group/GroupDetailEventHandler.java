/*
 * Forwards a single ChatUIKitEvent to one of four static ChatUIKitGroupDetailActivity handlers,
 * chosen by the id given at construction, and returns that handler's result.
 */
package com.hyphenate.easeui.feature.group;

import ui.function.c_2;

import com.hyphenate.easeui.model.ChatUIKitEvent;

public final class GroupDetailEventHandler implements c_2 {
    // Selects which activity event handler this instance forwards to.
    public final int id;
    public final ChatUIKitGroupDetailActivity activity;

    public GroupDetailEventHandler(ChatUIKitGroupDetailActivity chatUIKitGroupDetailActivity, int i) {
        this.id = i;
        this.activity = chatUIKitGroupDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0, 1 and 2 select update, leave and member-change handling. Any other id, such as 3
        // or 7, is treated as group destruction, and an argument that is not a ChatUIKitEvent
        // fails at the cast.
        switch (this.id) {
            case 0:
                return ChatUIKitGroupDetailActivity.handleGroupUpdateEvent(this.activity, (ChatUIKitEvent) obj);
            case 1:
                return ChatUIKitGroupDetailActivity.handleGroupLeaveEvent(this.activity, (ChatUIKitEvent) obj);
            case 2:
                return ChatUIKitGroupDetailActivity.handleMemberChangeEvent(this.activity, (ChatUIKitEvent) obj);
            default:
                return ChatUIKitGroupDetailActivity.handleGroupDestroyEvent(this.activity, (ChatUIKitEvent) obj);
        }
    }
}
