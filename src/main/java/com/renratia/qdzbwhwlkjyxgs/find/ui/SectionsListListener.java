/*
 * Lets one object act as the refresh, load-more and item-click listener of a SectionsListActivity,
 * passing each event and its arguments to the matching static handler.
 */
package com.renratia.qdzbwhwlkjyxgs.find.ui;

import android.view.View;

import i9.m_2;

// Forwards refresh, load-more and item clicks to SectionsListActivity.
public final class SectionsListListener implements be.f_2, be.d_2, i9.j_2 {
    /**
     * There is no kind field, so every instance forwards the same way, unlike the kind-based
     * listeners for the search screens.
     */
    public final SectionsListActivity activity;

    public SectionsListListener(SectionsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(yd.f_2 refreshLayout2) {
        SectionsListActivity.onRefresh(activity, refreshLayout2);
    }

    @Override
    public void c(m_2 itemHolder, View view, int position) {
        SectionsListActivity.onItemClick(activity, itemHolder, view, position);
    }

    @Override
    public void d(yd.f_2 refreshLayout2) {
        SectionsListActivity.onLoadMore(activity, refreshLayout2);
    }
}
