/*
 * Forwards a message popup click to one of four static handlers on PlotChatConversationFragment,
 * each receiving the popup window, the fragment, the message item and the clicked view. Two
 * constructors set the same four fields; only their parameter order differs.
 */
package com.renratia.app.plot.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotMsgItemBean;

/** Click listener for the message popup; {@code type} selects the handler. */
public final class PlotMessagePopupClickListener implements View.OnClickListener {

    public final int type;

    public final PopupWindow popupWindow;

    public final PlotChatConversationFragment fragment;

    public final PlotMsgItemBean item;

    /**
     * Takes the window first and the fragment second; the constructor below takes the fragment
     * first and the window third.
     */
    public PlotMessagePopupClickListener(PopupWindow popupWindow, PlotChatConversationFragment plotChatConversationFragment, PlotMsgItemBean plotMsgItemBean, int type) {
        this.type = type;
        this.popupWindow = popupWindow;
        this.fragment = plotChatConversationFragment;
        this.item = plotMsgItemBean;
    }

    @Override
    public final void onClick(View view) {
        // Types 0, 1 and 2 reach the first three handlers; 3 and any other value reach the fourth.
        switch (this.type) {
            case 0:
                PlotChatConversationFragment.onFirstPopupClick(this.popupWindow, this.fragment, this.item, view);
                return;
            case 1:
                PlotChatConversationFragment.onSecondPopupClick(this.popupWindow, this.fragment, this.item, view);
                return;
            case 2:
                PlotChatConversationFragment.onThirdPopupClick(this.popupWindow, this.fragment, this.item, view);
                return;
            default:
                PlotChatConversationFragment.onFourthPopupClick(this.popupWindow, this.fragment, this.item, view);
                return;
        }
    }

    /**
     * Uses the order fragment, item, window, type; an instance built here behaves exactly like one
     * from the first constructor.
     */
    public PlotMessagePopupClickListener(PlotChatConversationFragment plotChatConversationFragment, PlotMsgItemBean plotMsgItemBean, PopupWindow popupWindow, int type) {
        this.type = type;
        this.fragment = plotChatConversationFragment;
        this.item = plotMsgItemBean;
        this.popupWindow = popupWindow;
    }
}
