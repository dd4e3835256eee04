/*
 * Binds a popup window, fragment, message bean and position, so a menu choice can later act on
 * that message with a no-argument invoke. The window is handed to the handler along with the rest.
 */
package com.renratia.app.group_chat.ui;

import android.widget.PopupWindow;

import ui.function.a_2;

import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean;

// Popup menu action of IMGroupMsgFragment; kind picks the action.
public final class PopupActionSupplier implements a_2 {
    public final int kind;
    public final PopupWindow window;
    public final IMGroupMsgFragment fragment;
    public final IMMsgItemBean bean;
    public final int index;

    /**
     * index comes first and kind second in the parameters, unlike the field order.
     */
    public PopupActionSupplier(int index, int kind, PopupWindow _window, IMGroupMsgFragment fragment, IMMsgItemBean bean) {
        this.kind = kind;
        this.window = _window;
        this.fragment = fragment;
        this.bean = bean;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // 0 copies the message and any other value deletes it; both branches pass the same four
        // values in the same order.
        switch (kind){
            case 0:{
                IMMsgItemBean bean1 = bean;
                int position = index;
                return IMGroupMsgFragment.onCopyMessage(window, fragment, bean1, position);
            }
            default:{
                IMMsgItemBean bean1 = bean;
                int i = index;
                return IMGroupMsgFragment.onDeleteMessage(window, fragment, bean1, i);
            }
        }

    }
}
