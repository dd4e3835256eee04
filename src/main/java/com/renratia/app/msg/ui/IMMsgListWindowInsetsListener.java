/*
 * A single listener for the message-list fragment that forwards both an activity result and window
 * insets to static handlers on IMMsgListFragment.
 */
package com.renratia.app.msg.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import result.ActivityResult;
import result.ActivityResultCallback;

public final class IMMsgListWindowInsetsListener implements ActivityResultCallback, OnApplyWindowInsetsListener {
    public final IMMsgListFragment fragment;

    public IMMsgListWindowInsetsListener(IMMsgListFragment iMMsgListFragment) {
        this.fragment = iMMsgListFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result arrives untyped and is cast to ActivityResult, so this callback fits only a
        // launcher whose result type is ActivityResult.
        IMMsgListFragment.handleActivityResult(this.fragment, (ActivityResult) obj);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Whatever insets the fragment returns are what the view system continues with.
        return IMMsgListFragment.applyWindowInsets(this.fragment, view, insets);
    }
}
