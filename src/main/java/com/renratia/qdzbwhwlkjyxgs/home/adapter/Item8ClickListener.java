/*
 * Handles a click inside a label list for one Item8. It passes the owning adapter, that item, and
 * the clicked list's adapter, view and position to a static handler.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter;

import android.view.View;

import com.renratia.qdzbwhwlkjyxgs.home.bean.Item8;

import i9.j_2;
import i9.m_2;

// Label item clicks for CardMainAdapter or HomeTabAdapter, chosen by selector.
public final class Item8ClickListener implements j_2 {
    public final int selector;
    public final m_2 adapter;
    public final Item8 item;

    /**
     * The adapter must be a CardMainAdapter when selector is 0 and a HomeTabAdapter otherwise,
     * since c casts it that way.
     */
    public Item8ClickListener(m_2 adapter, Item8 item, int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void c(m_2 listAdapter, View view, int position) {
        switch (this.selector) {
            case 0: {
                CardMainAdapter.onLabelItemClick(
                    (CardMainAdapter)this.adapter, this.item, listAdapter, view, position);
                return;
            }
        }
        HomeTabAdapter.invokeLabelClick(
            (HomeTabAdapter)this.adapter, this.item, listAdapter, view, position);
    }
}
