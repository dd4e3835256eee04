/*
 * Lets one object act as the refresh, load-more and item-click listener of a FindFragment, passing
 * each event and its arguments to a static handler.
 */
package com.renratia.app.find;

import android.view.View;

import i9.j_2;
import i9.m_2;

// Forwards refresh, load-more and item clicks to FindFragment; kind picks the click handler.
public final class FindFragmentListener implements be.f_2, be.d_2, j_2 {
    public final FindFragment fragment;
    public final int kind;

    public FindFragmentListener(FindFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void a(yd.f_2 refreshLayout2) {
        FindFragment.onRefresh(this.fragment, refreshLayout2);
    }

    @Override
    public void c(m_2 itemHolder, View view, int position) {
        // Only kind 2 goes to the search item handler; every other value goes to the history tag
        // handler.
        switch(this.kind) {
            case 2:
                FindFragment.onSearchItemClick(this.fragment, itemHolder, view, position);
                break;
            default:
                FindFragment.onHistoryTagClick(this.fragment, itemHolder, view, position);
        }
    }

    /**
     * Like a, this ignores kind, so refresh and load-more behave the same whichever click handler
     * was chosen.
     */
    @Override
    public void d(yd.f_2 refreshLayout2) {
        FindFragment.onLoadMore(this.fragment, refreshLayout2);
    }
}
