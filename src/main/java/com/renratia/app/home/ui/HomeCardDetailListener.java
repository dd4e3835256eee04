/*
 * Adapts one HomeCardDetailActivity to three listener interfaces, so a single object can be
 * registered for pull-to-refresh, load-more and item child clicks. Each callback forwards its
 * arguments unchanged to the matching static activity method, with the stored activity passed
 * first.
 */
package com.renratia.app.home.ui;

import android.view.View;

import refresh.LoadMoreListener;
import refresh.RefreshListener;

import adapter.ItemClickListener;
import adapter.ItemHolder;

import layout.RefreshLayout2;

public final class HomeCardDetailListener implements RefreshListener, LoadMoreListener, ItemClickListener {
    /**
     * Fixed at construction; every callback targets this activity.
     */
    public final HomeCardDetailActivity activity;

    public HomeCardDetailListener(HomeCardDetailActivity homeCardDetailActivity) {
        this.activity = homeCardDetailActivity;
    }

    @Override // refresh.LoadMoreListener
    public void onLoadMore(RefreshLayout2 refreshLayout2) {
        HomeCardDetailActivity.onLoadMore(this.activity, refreshLayout2);
    }

    @Override // adapter.ItemClickListener
    public void onItemChildClick(ItemHolder itemHolder, View view, int i) {
        HomeCardDetailActivity.onItemClick(this.activity, itemHolder, view, i);
    }

    @Override // refresh.RefreshListener
    public void onRefresh(RefreshLayout2 refreshLayout2) {
        HomeCardDetailActivity.onRefresh(this.activity, refreshLayout2);
    }
}
