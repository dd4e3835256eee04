/*
 * Implements f_2 and d_2, so one object can serve both callbacks. Method a passes the refresh
 * layout to the fragment's handleRefresh, and method d passes it to handleLoadMore.
 */
package com.hyphenate.easeui.feature.group.fragments;

import be.d_2;
import be.f_2;

public final class GroupListFragmentListener implements f_2, d_2 {
    public final ChatUIKitGroupListFragment fragment;

    public GroupListFragmentListener(ChatUIKitGroupListFragment chatUIKitGroupListFragment) {
        this.fragment = chatUIKitGroupListFragment;
    }

    @Override
    public void a(yd.f_2 refreshLayout) {
        ChatUIKitGroupListFragment.handleRefresh(this.fragment, refreshLayout);
    }

    @Override
    public void d(yd.f_2 refreshLayout) {
        ChatUIKitGroupListFragment.handleLoadMore(this.fragment, refreshLayout);
    }
}
