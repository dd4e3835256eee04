/*
 * Forwards a ChatUIKitEvent to one of four static ChatUIKitGroupListFragment handlers for the
 * stored fragment, chosen by id, and returns that handler's result.
 */
package com.hyphenate.easeui.feature.group.fragments;

import ui.function.c_2;

import com.hyphenate.easeui.model.ChatUIKitEvent;

public final class GroupListFragmentEventHandler implements c_2 {
    // Selects which fragment event handler this instance forwards to.
    public final int id;
    public final ChatUIKitGroupListFragment fragment;

    public GroupListFragmentEventHandler(ChatUIKitGroupListFragment chatUIKitGroupListFragment, int i) {
        this.id = i;
        this.fragment = chatUIKitGroupListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0, 1 and 2 handle update, create and leave events. Every other id, such as 3, is
        // handled as group destruction, and a non-event argument throws at the cast.
        switch (this.id) {
            case 0:
                return ChatUIKitGroupListFragment.handleGroupUpdateEvent(this.fragment, (ChatUIKitEvent) obj);
            case 1:
                return ChatUIKitGroupListFragment.handleGroupCreateEvent(this.fragment, (ChatUIKitEvent) obj);
            case 2:
                return ChatUIKitGroupListFragment.handleGroupLeaveEvent(this.fragment, (ChatUIKitEvent) obj);
            default:
                return ChatUIKitGroupListFragment.handleGroupDestroyEvent(this.fragment, (ChatUIKitEvent) obj);
        }
    }
}
