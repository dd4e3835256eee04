/*
 * Defers one of two static menu-action factories on PlotChatConversationFragment until invoke. It
 * supplies the popup window, fragment, message item and position captured at construction, and
 * returns the factory's result.
 */
package com.renratia.app.plot.ui;

import android.widget.PopupWindow;

import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotMsgItemBean;

import kotlin.jvm.functions.Function0;

/** Actions of the message menu; {@code type} selects the action. */
public final class PlotMessageMenuSupplier implements Function0 {

    public final int type;

    public final PopupWindow popupWindow;

    public final PlotChatConversationFragment fragment;

    public final PlotMsgItemBean item;

    public final int position;

    /**
     * Same parameter order as PlotMessageMenuClickListener, with position first and fragment last,
     * though the factories take the window before the fragment.
     */
    public PlotMessageMenuSupplier(int position, int type, PopupWindow popupWindow, PlotMsgItemBean plotMsgItemBean, PlotChatConversationFragment plotChatConversationFragment) {
        this.type = type;
        this.popupWindow = popupWindow;
        this.fragment = plotChatConversationFragment;
        this.item = plotMsgItemBean;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // Type 0 picks the first factory; any other value picks the second.
        switch (this.type) {
            case 0:
                return PlotChatConversationFragment.supplyFirstMenuAction(this.popupWindow, this.fragment, this.item, this.position);
            default:
                return PlotChatConversationFragment.supplySecondMenuAction(this.popupWindow, this.fragment, this.item, this.position);
        }
    }
}
