/*
 * Click listener for actions in a group message popup. It keeps the popup, the fragment and the
 * message item, and on click passes all three plus the clicked view to a fragment method chosen by
 * kind. Kinds 0 and 1 act on a recalled message (copy, start selection). Kind 2 copies a normal
 * message, and any other kind starts feedback selection.
 */
package com.renratia.app.group_chat.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean;

public final class GroupMsgActionClickListener implements View.OnClickListener {
    public final int kind;
    public final IMGroupMsgFragment fragment;
    public final IMMsgItemBean bean;
    public final PopupWindow popup;

    /**
     * The two constructors take the same values in different orders, popup first here and fragment
     * first below. Both fill identical fields, so the resulting object is the same whichever
     * overload the call site matches.
     */
    public GroupMsgActionClickListener(PopupWindow popupWindow, IMGroupMsgFragment iMGroupMsgFragment, IMMsgItemBean iMMsgItemBean, int i) {
        this.kind = i;
        this.popup = popupWindow;
        this.fragment = iMGroupMsgFragment;
        this.bean = iMMsgItemBean;
    }

    public GroupMsgActionClickListener(IMGroupMsgFragment iMGroupMsgFragment, IMMsgItemBean iMMsgItemBean, PopupWindow popupWindow, int i) {
        this.kind = i;
        this.fragment = iMGroupMsgFragment;
        this.bean = iMMsgItemBean;
        this.popup = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch passes the popup first and the view last; all kinds above 2 reach
        // startFeedbackSelection.
        switch (this.kind) {
            case 0:
                IMMsgItemBean iMMsgItemBean = this.bean;
                IMGroupMsgFragment.copyRecallContent(this.popup, (IMGroupMsgFragment) this.fragment, iMMsgItemBean, view);
                return;
            case 1:
                IMGroupMsgFragment.startSelectionFromRecall(this.popup, (IMGroupMsgFragment) this.fragment, this.bean, view);
                return;
            case 2:
                IMMsgItemBean iMMsgItemBean2 = this.bean;
                IMGroupMsgFragment.copyMessageContent(this.popup, (IMGroupMsgFragment) this.fragment, iMMsgItemBean2, view);
                return;
            default:
                IMGroupMsgFragment.startFeedbackSelection(this.popup, (IMGroupMsgFragment) this.fragment, this.bean, view);
                return;
        }
    }
}
