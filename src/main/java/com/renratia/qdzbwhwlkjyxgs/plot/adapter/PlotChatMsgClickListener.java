/*
 * Shares one click listener class between the plot chat message adapter and the kit's
 * contact-forward adapter, storing item, holder and adapter as general types. Type 0 casts them to
 * a PlotMsgItemBean, an ItemLeftVH and a PlotChatMsgAdapter. Any other type casts them to a
 * ChatUIKitUser, a kit ViewHolder and a ChatUIKitContactForwardAdapter.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.feature.chat.forward.adapter.ChatUIKitContactForwardAdapter;
import com.hyphenate.easeui.model.ChatUIKitUser;
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotMsgItemBean;

/** Item click listener shared by two adapters, chosen by {@code type}. */
public final class PlotChatMsgClickListener implements View.OnClickListener {

    public final int type;

    public final Object item;

    public final RecyclerView.ViewHolder holder;

    public final RecyclerView.Adapter adapter;

    public PlotChatMsgClickListener(Object item, RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int type) {
        this.type = type;
        this.item = item;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Captures that don't match the type throw ClassCastException only on click, not when the
        // listener is built.
        switch (this.type) {
            case 0:
                PlotChatMsgAdapter.onItemLeftClick((PlotMsgItemBean) this.item, (PlotChatMsgAdapter.ItemLeftVH) this.holder, (PlotChatMsgAdapter) this.adapter, view);
                return;
            default:
                ChatUIKitContactForwardAdapter.c((ChatUIKitUser) this.item, (ChatUIKitBaseRecyclerViewAdapter.ViewHolder) this.holder, (ChatUIKitContactForwardAdapter) this.adapter, view);
                return;
        }
    }
}
