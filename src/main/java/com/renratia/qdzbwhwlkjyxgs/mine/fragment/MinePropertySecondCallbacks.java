/*
 * Forwards load-more, adapter item clicks and an activity result to MinePropertySecondFragment's
 * static handlers.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.fragment;

import android.view.View;

public final class MinePropertySecondCallbacks
implements be.d_2,
i9.j_2,
d.b_2 {
    public final MinePropertySecondFragment fragment;

    public MinePropertySecondCallbacks(MinePropertySecondFragment minePropertySecondFragment) {
        this.fragment = minePropertySecondFragment;
    }

    @Override
    public void a(yd.f_2 refreshLayout) {
        MinePropertySecondFragment.onLoadMore(this.fragment, refreshLayout);
    }

    @Override
    public void c(i9.m_2 itemHolder, View view, int n) {
        MinePropertySecondFragment.onAdapterItemClick(this.fragment, itemHolder, view, n);
    }

    @Override
    public void onActivityResult(Object object) {
        MinePropertySecondFragment.onSelectVoiceResult(this.fragment, (d.a_2)object);
    }
}
