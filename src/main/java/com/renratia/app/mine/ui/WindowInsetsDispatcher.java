/*
 * Window insets listener with no captured target. Kind 0 hands the view and insets to the
 * keyboard-insets handler of CommentsAndFeedbackActivity_New, and any other kind hands them to
 * CreateVirtualCharacterActivity's handler. The WindowInsetsCompat returned by that handler is
 * what the framework receives.
 */
package com.renratia.app.mine.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsDispatcher implements OnApplyWindowInsetsListener {
    public final int kind;

    public WindowInsetsDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 0:
                return CommentsAndFeedbackActivity_New.onKeyboardInsetsApplied(view, insets);
            default:
                return CreateVirtualCharacterActivity.onApplyWindowInsets(view, insets);
        }
    }
}
