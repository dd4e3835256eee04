/*
 * Binds MyRechargeOrderFragment to two refresh-layout listeners without a kind switch. Method a
 * forwards to the fragment's refresh handler and d forwards to its load-more handler.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.fragment;

public final class MyRechargeOrderCallbacks
implements be.f_2,
be.d_2 {
    public final MyRechargeOrderFragment fragment;

    public MyRechargeOrderCallbacks(MyRechargeOrderFragment myRechargeOrderFragment) {
        this.fragment = myRechargeOrderFragment;
    }

    @Override
    public void a(yd.f_2 refreshLayout) {
        MyRechargeOrderFragment.onRefresh(this.fragment, refreshLayout);
    }

    @Override
    public void d(yd.f_2 refreshLayout) {
        MyRechargeOrderFragment.onLoadMore(this.fragment, refreshLayout);
    }
}
