/*
 * Wraps the group list layout, whose root is a single FrameLayout exposed both as the root and as
 * flFragment. bind performs no child lookup, and the inflate overloads inflate
 * R.layout.uikit_layout_group_list and hand the root to bind.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

import r4.a_2;

public final class UikitLayoutGroupListBinding implements a_2 {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flFragment;

    private UikitLayoutGroupListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFragment) {
        this.rootView = rootView;
        this.flFragment = flFragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UikitLayoutGroupListBinding bind(@NonNull View rootView) {
        // An explicit check, since no lookup would otherwise touch the argument; a null view fails
        // here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // flFragment and rootView hold the same object, so getRoot() returns flFragment; a root
        // that is not a FrameLayout fails with ClassCastException.
        FrameLayout flFragment = (FrameLayout) rootView;

        return new UikitLayoutGroupListBinding((FrameLayout) rootView, flFragment);
    }

    @NonNull
    public static UikitLayoutGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitLayoutGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.uikit_layout_group_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
