/*
 * A single object serves as AppointmentMainUI's pull-to-refresh, load-more and item-click
 * listener. Each callback forwards its arguments to the matching static handler on the screen,
 * with no index to choose between variants.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment;

import android.view.View;

import refresh.listener.LoadMoreListener;
import refresh.listener.RefreshListener;
import widget.ItemClickListener;
import widget.ItemHolder;
import refresh.layout.RefreshLayout2;

public final class AppointmentMainListener implements RefreshListener, LoadMoreListener, ItemClickListener {
    
    public final AppointmentMainUI ui;
    public AppointmentMainListener(AppointmentMainUI ui) {
        this.ui = ui;
    }
    @Override
    public void onLoadMore(RefreshLayout2 rl) {
        AppointmentMainUI.pageAdd$lambda$6(ui, rl);
    }


    @Override
    public void onItemClick(ItemHolder itemHolder, View view, int i) {
        AppointmentMainUI.itemListener$lambda$8(ui, itemHolder, view, i);
    }

    /**
     * Refresh is routed to an initView handler, while load-more goes to pageAdd.
     */
    @Override
    public void onRefresh(RefreshLayout2 refreshLayout) {
        AppointmentMainUI.initView$lambda$3(ui, refreshLayout);
    }
}
