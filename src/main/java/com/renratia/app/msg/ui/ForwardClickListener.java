/*
 * One click listener class serves two unrelated cases: a popup in MyChatFragment and a group entry
 * in a forward-to-group list adapter. The host, target and item fields are typed Object so each
 * constructor can store its own types. onClick casts them back according to kind and passes the
 * clicked view along.
 */
package com.renratia.app.msg.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.feature.chat.forward.adapter.ChatUIKitGroupListForwardAdapter;
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemMsgList;

public final class ForwardClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object target;
    public final Object item;
    public final int position;

    /**
     * Kind 1 stores the adapter as host, the view holder as target and the group as item. Position
     * is the int given by the caller.
     */
    public ForwardClickListener(ChatUIKitGroupListForwardAdapter chatUIKitGroupListForwardAdapter, int i, ChatUIKitBaseRecyclerViewAdapter.ViewHolder viewHolder, EMGroup eMGroup) {
        this.kind = 1;
        this.host = chatUIKitGroupListForwardAdapter;
        this.position = i;
        this.target = viewHolder;
        this.item = eMGroup;
    }

    /**
     * Kind 0 stores the popup as host, the fragment as target and the message-list item as item.
     */
    public ForwardClickListener(PopupWindow popupWindow, MyChatFragment myChatFragment, ItemMsgList itemMsgList, int i) {
        this.kind = 0;
        this.host = popupWindow;
        this.target = myChatFragment;
        this.item = itemMsgList;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 goes to the fragment. Every other value is treated as the adapter case, so
        // its field casts must match what the first constructor stored.
        switch (this.kind) {
            case 0:
                MyChatFragment.dismissAndRecall((PopupWindow) this.host, (MyChatFragment) this.target, (ItemMsgList) this.item, this.position, view);
                return;
            default:
                ChatUIKitGroupListForwardAdapter.c((ChatUIKitGroupListForwardAdapter) this.host, this.position, (ChatUIKitBaseRecyclerViewAdapter.ViewHolder) this.target, (EMGroup) this.item, view);
                return;
        }
    }
}
