/*
 * Delete-button listener for a group message popup. It forwards the fragment, popup, message item
 * and list position to a delete handler: kind 0 for a recalled message, any other kind for an AI
 * message.
 */
package com.renratia.app.group_chat.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean;

public final class GroupMsgPopupClickListener implements View.OnClickListener {
    public final int kind;
    public final IMGroupMsgFragment fragment;
    public final IMMsgItemBean iMMsgItemBean;
    public final int position;
    public final PopupWindow popup;

    /**
     * The first int is the item position and the second is kind. For example, new
     * GroupMsgPopupClickListener(4, 0, ...) reaches onRecallDeleteClick with position 4.
     */
    public GroupMsgPopupClickListener(int i, int i2, PopupWindow popupWindow, IMGroupMsgFragment iMGroupMsgFragment, IMMsgItemBean iMMsgItemBean) {
        this.kind = i2;
        this.fragment = iMGroupMsgFragment;
        this.popup = popupWindow;
        this.iMMsgItemBean = iMMsgItemBean;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                IMGroupMsgFragment.onRecallDeleteClick(this.fragment, this.popup, this.iMMsgItemBean, this.position, view);
                return;
            default:
                IMGroupMsgFragment.onAiDeleteClick(this.fragment, this.popup, this.iMMsgItemBean, this.position, view);
                return;
        }
    }
}
