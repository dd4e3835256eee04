/*
 * Single listener for ChatUIKitNewRequestsActivity that serves refresh, load-more and menu-item
 * callbacks, passing each to a matching static handler on the stored activity.
 */
package com.hyphenate.easeui.feature.invitation;

import android.view.MenuItem;

import be.d_2;
import be.f_2;

import o.z2_2;

public final class NewRequestsListener implements f_2, d_2, z2_2 {
    public final ChatUIKitNewRequestsActivity activity;

    public NewRequestsListener(ChatUIKitNewRequestsActivity chatUIKitNewRequestsActivity) {
        this.activity = chatUIKitNewRequestsActivity;
    }

    @Override
    public void a(yd.f_2 refreshLayout) {
        ChatUIKitNewRequestsActivity.handleRefresh(this.activity, refreshLayout);
    }

    @Override
    public void d(yd.f_2 refreshLayout) {
        ChatUIKitNewRequestsActivity.handleLoadMore(this.activity, refreshLayout);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returns the activity handler's boolean unchanged, so the handler alone decides the value
        // returned for the menu click.
        return ChatUIKitNewRequestsActivity.handleMenuItemClick(this.activity, menuItem);
    }
}
