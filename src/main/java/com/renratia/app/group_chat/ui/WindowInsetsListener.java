/*
 * Insets listener with no state but its kind. It applies the add-member screen's keyboard insets
 * for kind 0 and the group-create screen's insets for any other kind.
 */
package com.renratia.app.group_chat.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public WindowInsetsListener(int i) {
        this.kind = i;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Both targets are static methods and the only field is a final kind, so one instance can
        // serve several views; the returned insets are passed back as they are.
        switch (this.kind) {
            case 0:
                return GroupAddMemberUI.applyKeyboardInsets(view, windowInsetsCompat);
            default:
                return GroupChatCreatePlatformUI.onApplyInsets(view, windowInsetsCompat);
        }
    }
}
