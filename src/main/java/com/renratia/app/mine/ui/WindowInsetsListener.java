/*
 * Insets listener that pairs a host with a fixed inset value and forwards them, together with the
 * view and insets being applied, to a bottom-inset helper of one of four screens. Kinds 0 to 2 use
 * applyBottomInset for the two feedback screens and the voice screen. Other kinds use the margin
 * variant for CreateVirtualCharacterActivity.
 */
package com.renratia.app.mine.ui;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener, s3.i {
    public final int kind;
    public final int inset;
    /**
     * Typed as KeyEvent.Callback so it can hold either a View or an activity. Every branch of
     * onApplyWindowInsets casts it to View.
     */
    public final KeyEvent.Callback host;

    public WindowInsetsListener(int inset, TaskCentryActivity host) {
        kind = 4;
        this.inset = inset;
        this.host = host;
    }

    public WindowInsetsListener(View host, int inset, int kind) {
        this.kind = kind;
        this.host = host;
        this.inset = inset;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 0:
                return CommentsAndFeedbackActivity$pictureSelectorInsetFix$1.applyBottomInset(
                        (View) host, inset, view, insets);
            case 1:
                return CommentsAndFeedbackActivity_New$pictureSelectorInsetFix$1.applyBottomInset(
                        (View) host, inset, view, insets);
            case 2:
                return CreateMyVoiceActivity$pictureSelectorInsetFix$1.applyBottomInset((View) host, inset, view, insets);
            // Any kind other than 0, 1 or 2 lands here, and it sets a margin rather than an inset.
            default:
                return CreateVirtualCharacterActivity$pictureSelectorInsetFix$1.applyBottomInsetMargin(
                        (View) host, inset, view, insets);
        }
    }
}
