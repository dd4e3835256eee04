/*
 * Holds up to four objects and a selector so that one listener class can serve two buttons: the
 * message-edit confirm button and a group member row. onClick casts the stored objects back to the
 * types the chosen static handler expects, and passes the clicked view on as the last argument.
 */
package com.hyphenate.easeui.feature.chat.controllers;

import android.view.View;
import android.widget.EditText;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.common.dialog.ChatUIKitAlertDialog;
import com.hyphenate.easeui.databinding.UikitLayoutGroupMemberSelectItemBinding;
import com.hyphenate.easeui.feature.group.adapter.ChatUIKitGroupSelectListAdapter;
import com.hyphenate.easeui.model.ChatUIKitUser;

/** Click listener that runs one of several captured handlers, chosen by {@code kind}. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The caller must pass the objects in the order and with the types the chosen kind expects. A
     * mismatch does not fail here; it throws ClassCastException only when the view is clicked.
     */
    public ClickDispatcher(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects the edit confirm handler, and every other value, negative ones included,
        // goes to the member click handler.
        switch (this.kind) {
            case 0:
                ChatUIKitMessageEditController.onEditConfirmClick((ChatUIKitAlertDialog) this.first, (EditText) this.second, (EMMessage) this.third, (ChatUIKitMessageEditController) this.fourth, view);
                return;
            default:
                ChatUIKitGroupSelectListAdapter.GroupSelectListViewHolder.onMemberClick((ChatUIKitGroupSelectListAdapter.GroupSelectListViewHolder) this.first, (ChatUIKitUser) this.second, (UikitLayoutGroupMemberSelectItemBinding) this.third, (ChatUIKitUser) this.fourth, view);
                return;
        }
    }
}
