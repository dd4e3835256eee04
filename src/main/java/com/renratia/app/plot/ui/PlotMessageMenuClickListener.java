/*
 * Forwards a message menu click to one of two static handlers on PlotChatConversationFragment.
 * Each handler receives the popup window, the message item and the position captured at
 * construction, followed by the clicked view.
 */
package com.renratia.app.plot.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotMsgItemBean;

/** Click listener for the message menu; {@code type} selects the handler. */
public final class PlotMessageMenuClickListener implements View.OnClickListener {

    public final int type;

    public final PlotChatConversationFragment fragment;

    public final PopupWindow popupWindow;

    public final PlotMsgItemBean item;

    public final int position;

    /**
     * The parameter order (position, type, window, item, fragment) differs from the handlers'
     * argument order, so callers must follow this signature and not the handlers'.
     */
    public PlotMessageMenuClickListener(int position, int type, PopupWindow popupWindow, PlotMsgItemBean plotMsgItemBean, PlotChatConversationFragment plotChatConversationFragment) {
        this.type = type;
        this.fragment = plotChatConversationFragment;
        this.popupWindow = popupWindow;
        this.item = plotMsgItemBean;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 selects the first handler; every other value selects the second.
        switch (this.type) {
            case 0:
                PlotChatConversationFragment.onFirstMenuClick(this.fragment, this.popupWindow, this.item, this.position, view);
                return;
            default:
                PlotChatConversationFragment.onSecondMenuClick(this.fragment, this.popupWindow, this.item, this.position, view);
                return;
        }
    }
}
