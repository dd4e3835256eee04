/*
 * Forwards a conversation row click to one of three static handlers on
 * PlotConversationListAdapter. Each handler receives the adapter, the position, the conversation
 * and the holder captured at construction, then the clicked view.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.adapter;

import android.view.View;

import com.hyphenate.chat.EMConversation;

/** Conversation item click listener; {@code type} selects the handler. */
public final class PlotConversationClickListener implements View.OnClickListener {

    public final int type;

    public final PlotConversationListAdapter adapter;

    public final int position;

    public final EMConversation conversation;

    public final PlotConversationListAdapter.ViewHolder holder;

    /**
     * The position is stored once here, so handlers receive the value given when the listener was
     * built, whatever the row's position at click time.
     */
    public PlotConversationClickListener(PlotConversationListAdapter plotConversationListAdapter, int position, EMConversation eMConversation, PlotConversationListAdapter.ViewHolder viewHolder, int type) {
        this.type = type;
        this.adapter = plotConversationListAdapter;
        this.position = position;
        this.conversation = eMConversation;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 and 1 select the first two handlers; 2 and any other value select the third.
        switch (this.type) {
            case 0:
                PlotConversationListAdapter.onFirstConversationClick(this.adapter, this.position, this.conversation, this.holder, view);
                return;
            case 1:
                PlotConversationListAdapter.onSecondConversationClick(this.adapter, this.position, this.conversation, this.holder, view);
                return;
            default:
                PlotConversationListAdapter.onThirdConversationClick(this.adapter, this.position, this.conversation, this.holder, view);
                return;
        }
    }
}
