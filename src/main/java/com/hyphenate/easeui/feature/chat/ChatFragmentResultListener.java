/*
 * Bridges activity-result callbacks and menu item clicks back to UIKitChatFragment. For results,
 * the classId fixed at construction picks one of four static handlers, with the result cast to
 * ActivityResult. For menu clicks, classId is ignored and the same handler u always runs, its
 * boolean returned unchanged.
 */
package com.hyphenate.easeui.feature.chat;

import android.view.MenuItem;

import activity.ActivityResult;
import activity.ActivityResultCallback;
import menu.MenuItemClickListener;

// Routes activity results to the fragment handler selected by classId; menu clicks go to a single handler.
public final class ChatFragmentResultListener implements ActivityResultCallback, MenuItemClickListener {
    public final int classId;
    public final UIKitChatFragment fragment;

    public ChatFragmentResultListener(UIKitChatFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override // activity.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Ids 0, 1 and 2 have their own branches, and any other id goes to z. A result that is not
        // an ActivityResult fails the cast in whichever branch runs.
        switch (this.classId) {
            case 0:
                UIKitChatFragment.A(this.fragment, (ActivityResult) result);
                return;
            case 1:
                UIKitChatFragment.D(this.fragment, (ActivityResult) result);
                return;
            case 2:
                UIKitChatFragment.s(this.fragment, (ActivityResult) result);
                return;
            default:
                UIKitChatFragment.z(this.fragment, (ActivityResult) result);
                return;
        }
    }

    @Override // menu.MenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Listeners built with different ids behave identically here, because classId is not read.
        return UIKitChatFragment.u(this.fragment, menuItem);
    }
}
