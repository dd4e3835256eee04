/*
 * Zero-argument provider that returns a value from one of four static ChatUIKitGroupDetailActivity
 * methods for the stored activity, picked by id.
 */
package com.hyphenate.easeui.feature.group;

import ui.function.a_2;

public final class GroupDetailSupplier implements a_2 {
    // Selects which activity value provider this instance forwards to.
    public final int id;
    public final ChatUIKitGroupDetailActivity activity;

    public GroupDetailSupplier(ChatUIKitGroupDetailActivity chatUIKitGroupDetailActivity, int i) {
        this.id = i;
        this.activity = chatUIKitGroupDetailActivity;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 2 yield the group, chat and contact view models. Every other id, including
        // negatives, yields the group id.
        switch (this.id) {
            case 0:
                return ChatUIKitGroupDetailActivity.provideGroupViewModel(this.activity);
            case 1:
                return ChatUIKitGroupDetailActivity.provideChatViewModel(this.activity);
            case 2:
                return ChatUIKitGroupDetailActivity.provideContactViewModel(this.activity);
            default:
                return ChatUIKitGroupDetailActivity.provideGroupId(this.activity);
        }
    }
}
