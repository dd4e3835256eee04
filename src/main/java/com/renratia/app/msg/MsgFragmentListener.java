/*
 * Serves as two listeners for one MsgFragment at once. One method forwards a refresh-layout
 * callback and the other forwards item clicks, each to its own static handler.
 */
package com.renratia.app.msg;

import android.view.View;

import be.f_2;
import i9.j_2;
import i9.m_2;

public final class MsgFragmentListener implements j_2, f_2 {
    public final MsgFragment fragment;

    public MsgFragmentListener(MsgFragment msgFragment) {
        this.fragment = msgFragment;
    }

    @Override // be.f_2
    public final void d(yd.f_2 refreshLayout) {
        // The refresh callback goes to the handler numbered 2, with the layout passed unchanged.
        MsgFragment.m1210linstener$lambda2(this.fragment, refreshLayout);
    }

    @Override // i9.j_2
    public final void c(m_2 adapter, View view, int i) {
        // Item clicks go to the handler numbered 1, with the adapter, view and position passed
        // unchanged.
        MsgFragment.m1209linstener$lambda1(this.fragment, adapter, view, i);
    }
}
