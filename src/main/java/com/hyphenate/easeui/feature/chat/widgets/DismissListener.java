/*
 * Acts as one dialog dismiss listener for three kinds of owner. The stored index picks the type
 * that the target is cast to, and the static handler that receives the target together with the
 * dismissed dialog.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import android.content.DialogInterface;

import com.hyphenate.easeui.feature.thread.fragment.ChatUIKitCreateThreadFragment;
import com.hyphenate.easeui.feature.thread.fragment.ChatUIKitCreateThreadFragment$initListener$1$2;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int index;
    /**
     * Despite its name, this field may hold a ChatUIKitInputMenu, a ChatUIKitLayout or a
     * ChatUIKitCreateThreadFragment. Its runtime type must match the index, or the cast throws
     * ClassCastException when the dialog is dismissed.
     */
    public final Object menu;

    public DismissListener(int index, Object target) {
        this.index = index;
        this.menu = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface it) {
        // Any index other than 0 or 1 is treated as the thread-creation fragment case.
        switch (this.index) {
            case 0:
                ChatUIKitInputMenu.b((ChatUIKitInputMenu) this.menu, it);
                break;
            case 1:
                ChatUIKitLayout$initListener$6.a((ChatUIKitLayout) this.menu, it);
                break;
            default:
                ChatUIKitCreateThreadFragment$initListener$1$2.a((ChatUIKitCreateThreadFragment) this.menu, it);
                break;
        }
    }
}
