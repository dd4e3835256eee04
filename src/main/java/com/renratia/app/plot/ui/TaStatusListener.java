/*
 * Adapts two refresh-layout callbacks and one list item callback onto static handlers of
 * TaStatusUI, so one object covers all three for the captured screen.
 */
package com.renratia.app.plot.ui;

import android.view.View;

import i9.j_2;

/** Refresh layout and list item callbacks of the status screen. */
public final class TaStatusListener implements be.f_2, be.d_2, j_2 {

    public final TaStatusUI ui;

    public TaStatusListener(TaStatusUI taStatusUI) {
        this.ui = taStatusUI;
    }

    @Override
    public void a(yd.f_2 refreshLayout) {
        TaStatusUI.onRefreshLayoutFirstCallback(this.ui, refreshLayout);
    }

    @Override
    public void c(i9.m_2 adapter, View view, int position) {
        // The adapter, the clicked view and the position pass through unchanged, after the
        // captured screen.
        TaStatusUI.onListItemClick(this.ui, adapter, view, position);
    }

    @Override
    public void d(yd.f_2 refreshLayout) {
        TaStatusUI.onRefreshLayoutSecondCallback(this.ui, refreshLayout);
    }
}
