/*
 * Zero-argument provider for ChatUIKitGroupMembersListActivity that returns either its members
 * view model or its group id, depending on the id fixed at construction.
 */
package com.hyphenate.easeui.feature.group;

import ui.function.a_2;

public final class GroupMembersListSupplier implements a_2 {
    // Selects which activity value provider this instance forwards to.
    public final int id;
    public final ChatUIKitGroupMembersListActivity activity;

    public GroupMembersListSupplier(ChatUIKitGroupMembersListActivity chatUIKitGroupMembersListActivity, int i) {
        this.id = i;
        this.activity = chatUIKitGroupMembersListActivity;
    }

    @Override
    public final Object invoke() {
        // Only id 0 gives the view model, and any other value returns the group id.
        switch (this.id) {
            case 0:
                return ChatUIKitGroupMembersListActivity.provideMembersViewModel(this.activity);
            default:
                return ChatUIKitGroupMembersListActivity.provideGroupId(this.activity);
        }
    }
}
