/*
 * Lets one object serve as a DiscussMainActivity's reply-item click listener, window insets
 * listener, and refresh and load-more listener. Each callback forwards its arguments unchanged to
 * the matching static handler on the activity. No kind is stored, so every instance behaves the
 * same way.
 */
package com.renratia.app.home.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class DiscussActivityListener implements i9.j_2, OnApplyWindowInsetsListener, be.f_2, be.d_2 {
    public final DiscussMainActivity activity;

    public DiscussActivityListener(DiscussMainActivity discussMainActivity) {
        this.activity = discussMainActivity;
    }

    @Override
    public final void c(i9.m_2 itemHolder, View view, int i) {
        DiscussMainActivity.onReplyItemClick(activity, itemHolder, view, i);
    }

    @Override
    public final void a(yd.f_2 refreshLayout) {
        DiscussMainActivity.handleLoadMore(activity, refreshLayout);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return DiscussMainActivity.onApplyInsets(activity, view, insets);
    }

    @Override
    public final void d(yd.f_2 refreshLayout) {
        DiscussMainActivity.handleRefresh(activity, refreshLayout);
    }
}
