/*
 * Lets one object act as the refresh, load-more and item-click listener of a SearchMainActivity;
 * refresh and load-more reach the same handlers whatever kind holds.
 */
package com.renratia.qdzbwhwlkjyxgs.find.ui;

import android.view.View;

import i9.m_2;

// Forwards refresh, load-more and item clicks to SearchMainActivity; kind picks the click handler.
public final class SearchMainListener implements be.f_2, be.d_2, i9.j_2 {
    public final SearchMainActivity activity;
    public final int kind;

    public SearchMainListener(SearchMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void a(yd.f_2 refreshLayout2) {
        SearchMainActivity.onRefresh(this.activity, refreshLayout2);
    }

    @Override
    public void c(m_2 itemHolder, View view, int position) {
        // Only kind 2 goes to the search item handler; every other value, 0 and 1 included, goes
        // to the history tag handler.
        switch(this.kind) {
            case 2:
                SearchMainActivity.onSearchItemClick(this.activity,itemHolder,view,position);
                break;
            default:
                SearchMainActivity.onHistoryTagClick(this.activity,itemHolder,view,position);
        }
    }

    @Override
    public void d(yd.f_2 refreshLayout2) {
        SearchMainActivity.onLoadMore(this.activity,refreshLayout2);
    }
}
