/*
 * Gives typed access to the views of the adapter_am_study_character_invited layout: two images,
 * two text views and the root layout. The inflate methods produce the root view and hand it to
 * bind, which collects the children by id and throws if one is absent. clParent is never looked
 * up; it is the root itself, so clParent and getRoot() return the same ConstraintLayout.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class AdapterAmStudyCharacterInvitedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private AdapterAmStudyCharacterInvitedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clParent, @NonNull ImageView ivHead, @NonNull ImageView ivSelect,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.ivHead = ivHead;
        this.ivSelect = ivSelect;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAmStudyCharacterInvitedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAmStudyCharacterInvitedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the step below; the parent argument only supplies LayoutParams for
        // the root.
        View root = inflater.inflate(R.layout.adapter_am_study_character_invited, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAmStudyCharacterInvitedBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the error after the block names the missing view.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than with the missing-view error.
            ConstraintLayout clParent = (ConstraintLayout) rootView;

            id = R.id.ivHead;
            ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Last required child; if it is found, the block returns and the throw below is
            // skipped.
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AdapterAmStudyCharacterInvitedBinding((ConstraintLayout) rootView, clParent, ivHead, ivSelect,
                    tvContent, tvTitle);
        }
        // Reached only through a break, with id still holding the missing view's id, for example
        // R.id.ivSelect when ivHead was found but ivSelect was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
