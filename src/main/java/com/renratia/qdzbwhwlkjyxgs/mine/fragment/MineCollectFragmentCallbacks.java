/*
 * Connects MineCollectFragment to a load-more listener and an item-click listener. Each method
 * forwards its arguments unchanged to one static fragment handler.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.fragment;

import android.view.View;

public final class MineCollectFragmentCallbacks
implements be.d_2,
i9.j_2 {
    public final MineCollectFragment fragment;

    public MineCollectFragmentCallbacks(MineCollectFragment mineCollectFragment) {
        this.fragment = mineCollectFragment;
    }

    @Override
    public void a(yd.f_2 refreshLayout) {
        MineCollectFragment.handleLoadMore(this.fragment, refreshLayout);
    }

    @Override
    public void c(i9.m_2 itemHolder, View view, int n) {
        MineCollectFragment.handleItemClick(this.fragment, itemHolder, view, n);
    }
}
