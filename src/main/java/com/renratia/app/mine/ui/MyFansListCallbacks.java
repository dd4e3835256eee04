/*
 * Forwards three list callbacks of MyFansListActivity. Method a goes to load-more and d goes to
 * refresh, each with the triggering yd.f_2, and c goes to the item click handler with holder, view
 * and position.
 */
package com.renratia.app.mine.ui;

import android.view.View;

import be.f_2;

public final class MyFansListCallbacks implements f_2, be.d_2, i9.j_2 {
    public final MyFansListActivity activity;

    public MyFansListCallbacks(MyFansListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(yd.f_2 refreshLayout) {
        MyFansListActivity.onLoadMoreFans(activity, refreshLayout);
    }

    @Override
    public void c(i9.m_2 holder, View view, int position) {
        MyFansListActivity.onFansItemClick(activity, holder, view, position);
    }

    @Override
    public void d(yd.f_2 refreshLayout) {
        MyFansListActivity.onRefreshFans(activity, refreshLayout);
    }
}
