/*
 * Follows the same shape as MyFansListCallbacks but is bound to MyFollowListActivity. Method a
 * triggers dispatchLoadMore, c triggers dispatchItemChildClick and d triggers dispatchRefresh, and
 * every argument is passed along unchanged.
 */
package com.renratia.app.mine.ui;

import android.view.View;

import be.f_2;

public final class MyFollowListCallbacks implements f_2, be.d_2, i9.j_2 {
    public final MyFollowListActivity activity;

    public MyFollowListCallbacks(MyFollowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(yd.f_2 refreshLayout) {
        MyFollowListActivity.dispatchLoadMore(activity, refreshLayout);
    }

    @Override
    public void c(i9.m_2 holder, View view, int position) {
        MyFollowListActivity.dispatchItemChildClick(activity, holder, view, position);
    }

    @Override
    public void d(yd.f_2 refreshLayout) {
        MyFollowListActivity.dispatchRefresh(activity, refreshLayout);
    }
}
