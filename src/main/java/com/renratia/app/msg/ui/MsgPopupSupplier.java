/*
 * Stores three untyped values. On invoke it casts them for the handler chosen by $kind and returns
 * that handler's result.
 */
package com.renratia.app.msg.ui;

import ui.function.a_2;

import android.widget.PopupWindow;

import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean;

/** Supplies the result of the popup callback selected by {@code $kind}. */
public final class MsgPopupSupplier implements a_2 {
    public final int $kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MsgPopupSupplier(Object obj, Object obj2, Object obj3, int i) {
        this.$kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 expect a PopupWindow, an IMMsgListFragment and an IMMsgItemBean for the
        // two recall popup handlers. Any other value expects an IMConversationListFragment
        // followed by two Strings. Values in the wrong slots throw ClassCastException when invoke
        // runs, not at construction.
        switch (this.$kind) {
            case 0:
                return IMMsgListFragment.showRecallPopupWindow$lambda$0((PopupWindow) this.first, (IMMsgListFragment) this.second, (IMMsgItemBean) this.third);
            case 1:
                return IMMsgListFragment.showRecallPopupWindow2$lambda$68((PopupWindow) this.first, (IMMsgListFragment) this.second, (IMMsgItemBean) this.third);
            default:
                return IMConversationListFragment$initView$1.invoke$lambda$17((IMConversationListFragment) this.first, (String) this.second, (String) this.third);
        }
    }
}
