/*
 * Lets one MomentDetailActivity serve four callback interfaces at once. The class has no selector,
 * so each method always passes its arguments unchanged to the same static handler on the activity.
 * The values returned by the insets and boolean methods come straight from those handlers.
 */
package com.renratia.app.msg.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MomentDetailCallback implements be.f_2, OnApplyWindowInsetsListener, i9.j_2, i9.k_2 {
    public final MomentDetailActivity activity;

    public MomentDetailCallback(MomentDetailActivity momentDetailActivity) {
        this.activity = momentDetailActivity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The returned insets are whatever initView$lambda$2 returns, so any change to the insets
        // happens there.
        return MomentDetailActivity.initView$lambda$2(this.activity, view, insets);
    }

    @Override
    public final boolean a(i9.m_2 adapter, View view, int i) {
        // The boolean comes from initView$lambda$14. The c method below gets the same three
        // arguments but goes to initView$lambda$13.
        return MomentDetailActivity.initView$lambda$14(this.activity, adapter, view, i);
    }

    @Override
    public final void c(i9.m_2 adapter, View view, int i) {
        MomentDetailActivity.initView$lambda$13(this.activity, adapter, view, i);
    }

    @Override
    public final void d(yd.f_2 refreshLayout) {
        MomentDetailActivity.initView$lambda$1(this.activity, refreshLayout);
    }
}
