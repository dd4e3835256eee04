/*
 * Holds a popup window, an IMMsgListFragment and a message bean. On click it passes all three,
 * plus the clicked view, to one of six showMsgPopupWindow handlers chosen by $kind. The three
 * constructors differ only in parameter order. Each one stores the same three fields and the kind,
 * so callers can use whichever order suits them.
 */
package com.renratia.app.msg.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean;

/** Click listener of a message popup, selected by {@code $kind}. */
public final class MsgPopupClickListener implements View.OnClickListener {
    public final int $kind;
    public final PopupWindow popupWindow;
    public final IMMsgListFragment fragment;
    public final IMMsgItemBean bean;

    /**
     * The order is popup, fragment, bean, and the trailing int becomes $kind.
     */
    public MsgPopupClickListener(PopupWindow popupWindow, IMMsgListFragment iMMsgListFragment, IMMsgItemBean iMMsgItemBean, int i) {
        this.$kind = i;
        this.popupWindow = popupWindow;
        this.fragment = iMMsgListFragment;
        this.bean = iMMsgItemBean;
    }

    /**
     * The order is fragment, popup, bean. Given the same values, this builds the same listener as
     * the other constructors.
     */
    public MsgPopupClickListener(IMMsgListFragment iMMsgListFragment, PopupWindow popupWindow, IMMsgItemBean iMMsgItemBean, int i) {
        this.$kind = i;
        this.fragment = iMMsgListFragment;
        this.popupWindow = popupWindow;
        this.bean = iMMsgItemBean;
    }

    /**
     * The order is fragment, bean, popup. The parameter types differ, so argument order picks the
     * overload, and no overload changes which handler runs.
     */
    public MsgPopupClickListener(IMMsgListFragment iMMsgListFragment, IMMsgItemBean iMMsgItemBean, PopupWindow popupWindow, int i) {
        this.$kind = i;
        this.fragment = iMMsgListFragment;
        this.bean = iMMsgItemBean;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 4 map to handlers $lambda$42, $48, $50, $54 and $56; 5 or any other value
        // maps to $lambda$58. Whatever constructor was used, every branch passes popup, fragment,
        // bean and view in that order.
        switch (this.$kind) {
            case 0:
                IMMsgListFragment.showMsgPopupWindow$lambda$42(this.popupWindow, this.fragment, this.bean, view);
                return;
            case 1:
                IMMsgListFragment.showMsgPopupWindow$lambda$48(this.popupWindow, this.fragment, this.bean, view);
                return;
            case 2:
                IMMsgListFragment.showMsgPopupWindow$lambda$50(this.popupWindow, this.fragment, this.bean, view);
                return;
            case 3:
                IMMsgListFragment.showMsgPopupWindow$lambda$54(this.popupWindow, this.fragment, this.bean, view);
                return;
            case 4:
                IMMsgListFragment.showMsgPopupWindow$lambda$56(this.popupWindow, this.fragment, this.bean, view);
                return;
            default:
                IMMsgListFragment.showMsgPopupWindow$lambda$58(this.popupWindow, this.fragment, this.bean, view);
                return;
        }
    }
}
