/*
 * Adapts two AndroidX callback interfaces onto static methods of PlotChatConversationFragment, so
 * one object serves as both the activity-result callback and the window-insets listener for the
 * captured fragment.
 */
package com.renratia.app.plot.ui;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Activity result and window insets callbacks of the chat conversation fragment. */
public final class PlotChatInsetsListener implements ActivityResultCallback, OnApplyWindowInsetsListener {

    public final PlotChatConversationFragment fragment;

    public PlotChatInsetsListener(PlotChatConversationFragment plotChatConversationFragment) {
        this.fragment = plotChatConversationFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result arrives untyped and is cast to ActivityResult, so a launcher whose contract
        // yields any other type makes this callback throw ClassCastException.
        PlotChatConversationFragment.onLauncherResult(this.fragment, (ActivityResult) obj);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return PlotChatConversationFragment.applyWindowInsets(this.fragment, view, insets);
    }
}
