/*
 * Adapts three listener interfaces to static handlers on one AccompanyRecordUI. a() goes to
 * load-more and d() goes to refresh, both with the refresh layout passed through. c() goes to item
 * click with the adapter, view and position unchanged.
 */
package com.renratia.accompany.ui;

import android.view.View;

import i9.j_2;
import i9.m_2;

public final class AccompanyRecordListener implements j_2, be.f_2, be.d_2 {
    public final AccompanyRecordUI ui;

    public AccompanyRecordListener(AccompanyRecordUI ui) {
        this.ui = ui;
    }

    @Override
    public void a(yd.f_2 refreshLayout) {
        AccompanyRecordUI.handleLoadMore(ui, refreshLayout);
    }

    @Override
    public void c(m_2 adapter, View view, int position) {
        AccompanyRecordUI.onItemClick(ui, adapter, view, position);
    }

    @Override
    public void d(yd.f_2 refreshLayout) {
        AccompanyRecordUI.handleRefresh(ui, refreshLayout);
    }
}
