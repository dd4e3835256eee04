/*
 * Binds a chat voice type list item: a ConstraintLayout root with one ImageView and three
 * TextViews. inflate creates the item view and passes it to bind. bind looks up the four children
 * by ID in order, casts each, and throws naming the first missing ID, so a returned binding has no
 * null field.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;

public final class ItemChatVoiceTypeBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the item's root to that class.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivSelect;

    public final TextView tvDescription;

    public final TextView tvReommend;

    public final TextView tvTitle;

    /**
     * Private; bind is the only caller, after all four lookups succeeded.
     */
    private ItemChatVoiceTypeBinding(ConstraintLayout rootView, ImageView ivSelect,
            TextView tvDescription, TextView tvReommend, TextView tvTitle) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvDescription = tvDescription;
        this.tvReommend = tvReommend;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemChatVoiceTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added via parent.addView after inflation, so parent
     * must be non-null in that case.
     */
    public static ItemChatVoiceTypeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_voice_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run ivSelect, tvDescription, tvReommend, tvTitle. For example, if only tvTitle is
     * absent, the first three succeed and the message names tvTitle.
     */
    public static ItemChatVoiceTypeBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.ivSelect;
            ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvReommend;
            TextView tvReommend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReommend == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the item layout's top element is not a
            // ConstraintLayout.
            return new ItemChatVoiceTypeBinding((ConstraintLayout) rootView, ivSelect, tvDescription,
                    tvReommend, tvTitle);
        }
        // Names the ID at which the lookup stopped, using its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
