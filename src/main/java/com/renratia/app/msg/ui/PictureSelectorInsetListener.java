/*
 * Forwards the view and padding captured at construction, plus the view and insets Android
 * supplies, to one of two static methods chosen by kind.
 */
package com.renratia.app.msg.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PictureSelectorInsetListener implements OnApplyWindowInsetsListener {

    public final View view;
    public final int padding;
    public final int kind;

    public PictureSelectorInsetListener(View view, int padding, int kind) {
        this.kind = kind;
        this.view = view;
        this.padding = padding;
    }
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 0:
                return IMMsgListFragment$pictureSelectorInsetFix$1.applyBottomInsetMargin(this.view, this.padding, v, insets);
            default:
                return SelectChatBGActivity$pictureSelectorInsetFix$1.applyBottomInsets(this.view, this.padding, v, insets);
        }
    }
}
