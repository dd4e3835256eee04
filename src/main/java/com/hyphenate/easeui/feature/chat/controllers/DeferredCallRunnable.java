/*
 * Carries an int fixed when the object is built and hands it to one of five targets when run. Each
 * call therefore sees the value as it was at creation, not as it is at run time. run() casts the
 * target to the type the kind needs.
 */
package com.hyphenate.easeui.feature.chat.controllers;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitEmojiScrollTabBar;
import com.renratia.app.group_chat.ui.GroupChatCreatePlatformUI;

/** Runnable that passes an int value to one of several captured targets, chosen by {@code kind}. */
public final class DeferredCallRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Parameters come in the order value, kind, target, which differs from the field order. The
     * target must match the type the kind expects, or run() throws ClassCastException.
     */
    public DeferredCallRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 each pass the value as the second argument of a single call on the
                // cast target.
                ChatUIKitMessageListScrollAndDataController.moveToPosition((ChatUIKitMessageListScrollAndDataController) this.target, this.value);
                return;
            case 1:
                ChatUIKitEmojiScrollTabBar.selectTab((ChatUIKitEmojiScrollTabBar) this.target, this.value);
                return;
            case 2:
                GroupChatCreatePlatformUI.focusKcbItem((GroupChatCreatePlatformUI) this.target, this.value);
                return;
            case 3:
                ((e3.b_2) this.target).j(this.value);
                return;
            default:
                // Any kind other than 0 to 3 treats the target as a side sheet and reads its view
                // from field p.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = (View) sideSheetBehavior.p.get();
                // When get() returns null the call to h is skipped, so a run with no view does
                // nothing.
                if (view != null) {
                    sideSheetBehavior.h(view, this.value, false);
                    return;
                }
                return;
        }
    }
}
