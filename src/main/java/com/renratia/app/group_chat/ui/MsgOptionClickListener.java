/*
 * Click listener for a message option in a popup, shared by three conversation screens. Kind 0
 * goes to the group fragment's onRecallClick, kind 1 to the message list fragment, and any other
 * kind to the plot conversation fragment. It stores the popup, fragment, item, a position and one
 * more int, and passes them all with the clicked view.
 */
package com.renratia.app.group_chat.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment;
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean;
import com.renratia.app.msg.ui.IMMsgListFragment;
import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotMsgItemBean;
import com.renratia.app.plot.ui.PlotChatConversationFragment;

public final class MsgOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseBindingFragment fragment;
    public final Object item;
    public final int position;
    public final int extra;
    public final PopupWindow popup;

    /**
     * The last int is kind; the two before it are stored as position and extra and reach the
     * handler in that order.
     */
    public MsgOptionClickListener(PopupWindow popupWindow, BaseBindingFragment baseBindingFragment, Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.popup = popupWindow;
        this.fragment = baseBindingFragment;
        this.item = obj;
        this.position = i;
        this.extra = i2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The item type follows kind: IMMsgItemBean for 0 and 1, PlotMsgItemBean otherwise, with
        // the fragment cast to the matching screen.
        switch (this.kind) {
            case 0:
                IMGroupMsgFragment.onRecallClick(this.popup, (IMGroupMsgFragment) this.fragment, (IMMsgItemBean) this.item, this.position, this.extra, view);
                return;
            case 1:
                IMMsgListFragment.onMsgOptionClick(this.popup, (IMMsgListFragment) this.fragment, (IMMsgItemBean) this.item, this.position, this.extra, view);
                return;
            default:
                PlotChatConversationFragment.onMsgOptionClick(this.popup, (PlotChatConversationFragment) this.fragment, (PlotMsgItemBean) this.item, this.position, this.extra, view);
                return;
        }
    }
}
