/*
 * Holds a view, four initial left/top/right/bottom values and a mode; on each insets dispatch it
 * passes all of these, plus the dispatched view and insets, to one of two static
 * applyBottomNavigationInsetListener helpers and returns whatever insets that helper returns.
 */
package com.renratia.qdzbwhwlkjyxgs.base_ui_manage;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {

    /**
     * Picks the helper: 0 routes to BaseTitleActivity, and every other value, negatives included,
     * routes to BaseViewBindingActivity.
     */
    public final int mode;
    public final View view;
    public final int initialLeft;
    public final int initialTop;
    public final int initialRight;
    public final int initialBottom;

    public WindowInsetsListener(View view, int initialLeft, int initialTop, int initialRight, int initialBottom, int mode) {
        this.mode = mode;
        this.view = view;
        this.initialLeft = initialLeft;
        this.initialTop = initialTop;
        this.initialRight = initialRight;
        this.initialBottom = initialBottom;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (mode) {
            case 0:
                // Both the stored view and the callback's v are passed, and they need not be the
                // same object.
                return BaseTitleActivity.applyBottomNavigationInsetListener(view, initialLeft, initialTop, initialRight, initialBottom, v, insets);
            default:
                return BaseViewBindingActivity.applyBottomNavigationInsetListener(view, initialLeft, initialTop, initialRight, initialBottom, v, insets);
        }
    }
}
