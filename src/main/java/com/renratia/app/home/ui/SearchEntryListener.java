/*
 * Combines refresh, load-more and item-click callbacks for one NewSearchEntryUI. Only item clicks
 * look at kind: it must be 2 to reach onSearchItemClick, while every other value, 0 and 1
 * included, goes to onHistoryTagClick.
 */
package com.renratia.app.home.ui;

import android.view.View;

public final class SearchEntryListener implements be.f_2, be.d_2, i9.j_2 {
    public final int kind;
    public final NewSearchEntryUI ui;

    public SearchEntryListener(NewSearchEntryUI ui, int kind) {
        this.kind = kind;
        this.ui = ui;
    }

    @Override
    public final void d(yd.f_2 refreshLayout) {
        NewSearchEntryUI.onRefreshResult(this.ui, refreshLayout);
    }

    @Override
    public final void c(i9.m_2 itemHolder, View view, int i) {
        switch (this.kind) {
            case 2:
                NewSearchEntryUI.onSearchItemClick(this.ui, itemHolder, view, i);
                break;
            default:
                NewSearchEntryUI.onHistoryTagClick(this.ui, itemHolder, view, i);
                break;
        }
    }

    @Override
    public final void a(yd.f_2 refreshLayout) {
        NewSearchEntryUI.onLoadMoreResult(this.ui, refreshLayout);
    }
}
