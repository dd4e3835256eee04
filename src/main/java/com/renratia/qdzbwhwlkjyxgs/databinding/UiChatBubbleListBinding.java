/*
 * Holds direct references to the views of the ui_chat_bubble_list layout, whose root must be a
 * LinearLayout. The two inflate overloads inflate the layout and pass it to bind. bind finds the
 * six child views in a fixed order and builds the object only when all are present, so every
 * public field is non-null on any instance. A missing view ends the lookup with a
 * NullPointerException naming that id.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.imageview.ShapeableImageView;
import com.renratia.app.R;


public final class UiChatBubbleListBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivHead;

    /**
     * Uses the Material shapeable image type, so bind casts to it and a plain ImageView with this
     * id fails with ClassCastException.
     */
    public final ShapeableImageView ivPreview;

    public final RecyclerView recyclerView;

    public final TextView tvConfirm;

    public final TextView tvYangShi;

    public final TextView tvYuLan;

    /**
     * Reached only from bind, after each argument has been checked for null.
     */
    private UiChatBubbleListBinding(LinearLayout rootView, ImageView ivHead,
            ShapeableImageView ivPreview, RecyclerView recyclerView,
            TextView tvConfirm, TextView tvYangShi, TextView tvYuLan) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivPreview = ivPreview;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.tvYangShi = tvYangShi;
        this.tvYuLan = tvYuLan;
    }

    /**
     * Declared as LinearLayout, so callers get the root's real type without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UiChatBubbleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the view itself, so the result is the layout root,
     * not the parent. A true attachToParent with a null parent makes addView throw
     * NullPointerException; the one-argument overload avoids this by passing false.
     */
    public static UiChatBubbleListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ui_chat_bubble_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ivHead first and tvYuLan last, and stops at the first view not found, so only the
     * earliest missing id is reported.
     */
    public static UiChatBubbleListBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.ivHead;
            ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivPreview;
            ShapeableImageView ivPreview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvYangShi;
            TextView tvYangShi = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYangShi == null) {
                break missingId;
            }

            id = R.id.tvYuLan;
            TextView tvYuLan = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYuLan == null) {
                break missingId;
            }

            // The unchecked cast requires rootView to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new UiChatBubbleListBinding((LinearLayout) rootView, ivHead, ivPreview,
                    recyclerView, tvConfirm, tvYangShi, tvYuLan);
        }
        // Converts the failing id to its full resource name for the message; this is only reached
        // through a break above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
