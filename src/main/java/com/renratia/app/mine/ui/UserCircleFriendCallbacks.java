/*
 * Binds UserCircleFriendActivity to three listener interfaces without a kind switch. Each method
 * forwards its arguments to one static handler and returns that handler's result.
 */
package com.renratia.app.mine.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class UserCircleFriendCallbacks
implements be.f_2,
OnApplyWindowInsetsListener,
be.d_2 {
    public final UserCircleFriendActivity activity;

    public UserCircleFriendCallbacks(UserCircleFriendActivity userCircleFriendActivity) {
        this.activity = userCircleFriendActivity;
    }

    /**
     * Here a forwards the load-more request and d the refresh request, both for the same refresh
     * layout.
     */
    @Override
    public void a(yd.f_2 refreshLayout) {
        UserCircleFriendActivity.onLoadMoreRequested(this.activity, refreshLayout);
    }

    @Override
    public void d(yd.f_2 refreshLayout) {
        UserCircleFriendActivity.onRefreshRequested(this.activity, refreshLayout);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return UserCircleFriendActivity.onApplyDiscussInsets(this.activity, view, insets);
    }
}
