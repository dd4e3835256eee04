/*
 * Adapts two refresh-layout callbacks onto static handlers, holding one fragment typed as their
 * shared base class and casting it per callback.
 */
package com.renratia.app.plot.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment;

/** Refresh layout callbacks for the plot list and the conversation list fragments. */
public final class PlotListRefreshListener implements be.f_2, be.d_2 {

    public final ViewPager2LazyFragment fragment;

    public PlotListRefreshListener(ViewPager2LazyFragment viewPager2LazyFragment) {
        this.fragment = viewPager2LazyFragment;
    }

    @Override
    public void a(yd.f_2 refreshLayout) {
        // Casts to PlotListFragment, while the other callback casts to
        // PlotConversationListFragment; a fragment that isn't the cast class throws
        // ClassCastException.
        PlotListFragment.onRefreshLayoutCallback((PlotListFragment) this.fragment, refreshLayout);
    }

    @Override
    public void d(yd.f_2 refreshLayout) {
        PlotConversationListFragment.onRefreshLayoutCallback((PlotConversationListFragment) this.fragment, refreshLayout);
    }
}
