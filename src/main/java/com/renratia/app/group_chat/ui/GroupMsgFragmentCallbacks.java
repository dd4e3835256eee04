/*
 * Bridges IMGroupMsgFragment to two framework callbacks with one object: an activity result goes
 * to onFeedbackResult, and a window insets change goes to the fragment's insets handler. A single
 * instance can be registered for both.
 */
package com.renratia.app.group_chat.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class GroupMsgFragmentCallbacks implements d.b_2, OnApplyWindowInsetsListener {
    public final IMGroupMsgFragment fragment;

    public GroupMsgFragmentCallbacks(IMGroupMsgFragment iMGroupMsgFragment) {
        this.fragment = iMGroupMsgFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        IMGroupMsgFragment.onFeedbackResult(this.fragment, (d.a_2) obj);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The insets returned by the fragment method are handed back to the framework unchanged,
        // so that method alone decides what is consumed.
        return IMGroupMsgFragment.onApplyWindowInsets(this.fragment, view, windowInsetsCompat);
    }
}
