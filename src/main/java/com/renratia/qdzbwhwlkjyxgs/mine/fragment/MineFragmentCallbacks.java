/*
 * One callback object serves two different fragments. The load and refresh methods cast the stored
 * fragment to GoldRecordFragment, while the tab method casts it to MinePropertyFragment.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.fragment;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.ViewPager2LazyFragment;

public final class MineFragmentCallbacks
implements be.f_2,
be.d_2,
kb.m_2 {
    /**
     * Typed as the shared base class, so an instance can serve only the methods whose cast matches
     * its real type.
     */
    public final ViewPager2LazyFragment fragment;

    public MineFragmentCallbacks(ViewPager2LazyFragment viewPager2LazyFragment) {
        this.fragment = viewPager2LazyFragment;
    }

    @Override
    public void a(yd.f_2 refreshLayout) {
        GoldRecordFragment.onLoadMore((GoldRecordFragment)this.fragment, refreshLayout);
    }

    @Override
    public void b(kb.h_2 itemData, int n) {
        MinePropertyFragment.configureTab((MinePropertyFragment)this.fragment, itemData, n);
    }

    @Override
    public void d(yd.f_2 refreshLayout) {
        GoldRecordFragment.onRefresh((GoldRecordFragment)this.fragment, refreshLayout);
    }
}
