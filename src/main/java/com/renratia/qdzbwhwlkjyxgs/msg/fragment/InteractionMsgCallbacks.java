package com.renratia.qdzbwhwlkjyxgs.msg.fragment;

import android.view.View;

import be.d_2;
import be.f_2;

import i9.j_2;
import i9.m_2;

// Forwards the list callbacks to the fragment.
public final class InteractionMsgCallbacks implements f_2, d_2, j_2 {

    public final InteractionMsgFragment fragment;

    public InteractionMsgCallbacks(InteractionMsgFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * a forwards to load-more and d to refresh. Both receive the same refreshLayout, so the two
     * are told apart only by which method runs.
     */
    @Override
    public void a(yd.f_2 refreshLayout) {
        InteractionMsgFragment.handleLoadMore(fragment, refreshLayout);
    }

    /**
     * The position is passed on unchanged.
     */
    @Override
    public void c(m_2 itemHolder, View view, int position) {
        InteractionMsgFragment.handleItemClick(fragment, itemHolder, view, position);
    }

    @Override
    public void d(yd.f_2 refreshLayout) {
        InteractionMsgFragment.handleRefresh(fragment, refreshLayout);
    }
}
