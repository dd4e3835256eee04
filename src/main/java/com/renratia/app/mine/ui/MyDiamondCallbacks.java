/*
 * Serves MyDiamondActivity in two roles at once. Item clicks arriving through c go to the
 * recharge-item handler, and refresh calls arriving through d go to the refresh handler with the
 * layout that fired them.
 */
package com.renratia.app.mine.ui;

import android.view.View;

import be.f_2;

public final class MyDiamondCallbacks implements i9.j_2, f_2 {
    public final MyDiamondActivity activity;

    public MyDiamondCallbacks(MyDiamondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(i9.m_2 holder, View view, int position) {
        MyDiamondActivity.onRechargeItemClick(activity, holder, view, position);
    }

    @Override
    public void d(yd.f_2 refreshLayout) {
        MyDiamondActivity.onRefreshRequested(activity, refreshLayout);
    }
}
