/*
 * Forwards clicks from a conversation popup to one of three showPopupWindow handlers on
 * ConversationListAdapter_New. Each receives the adapter, the row position, the EMConversation and
 * the row holder captured when the popup was built. The selector is the last constructor argument,
 * and the position sits between the adapter and the conversation.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter;

import android.view.View;

import com.hyphenate.chat.EMConversation;

public final class ConversationListNewClickListener implements View.OnClickListener {
    public final int classId;
    public final ConversationListAdapter_New adapter;
    /**
     * Stored once at construction and passed as is. A click uses this value even if the list has
     * moved since the popup was shown.
     */
    public final int position;
    public final EMConversation conversation;
    public final ConversationListAdapter_New.MyViewHolder holder;

    public ConversationListNewClickListener(ConversationListAdapter_New conversationListAdapter_New, int position, EMConversation emConversation, ConversationListAdapter_New.MyViewHolder myViewHolder, int classId) {
        this.classId = classId;
        this.adapter = conversationListAdapter_New;
        this.position = position;
        this.conversation = emConversation;
        this.holder = myViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 runs the handler numbered 8, 1 the one numbered 4, and any other value the
        // one numbered 10.
        switch (this.classId) {
            case 0:
                ConversationListAdapter_New.m361showPopupWindow$lambda8(this.adapter, this.position, this.conversation, this.holder, view);
                return;
            case 1:
                ConversationListAdapter_New.m360showPopupWindow$lambda4(this.adapter, this.position, this.conversation, this.holder, view);
                return;
            default:
                ConversationListAdapter_New.m359showPopupWindow$lambda10(this.adapter, this.position, this.conversation, this.holder, view);
                return;
        }
    }
}
