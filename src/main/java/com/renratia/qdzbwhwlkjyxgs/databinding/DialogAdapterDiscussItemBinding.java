/*
 * Binds the dialog_adapter_discuss_item resource, rooted in a ConstraintLayout, to fields for two
 * images, five LinearLayout containers, a nested RecyclerView and seven TextViews. Either inflate
 * overload builds the tree and hands the root to bind, which looks these views up in a fixed order
 * and passes them to the private constructor. The first id not found stops bind with a
 * NullPointerException naming it, so every field of a returned binding is non-null.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;


/**
 * Each binding refers only to the tree it was bound from; a separately inflated tree needs its own
 * bind call.
 */
public final class DialogAdapterDiscussItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivLike;

    /**
     * The binding sets nothing on these containers; any listener or visibility change is left to
     * the caller.
     */
    @NonNull
    public final LinearLayout llExpendClick;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llPackup;

    @NonNull
    public final LinearLayout llSecondMoreData;

    @NonNull
    public final LinearLayout llUserName;

    /**
     * Only the reference is held: no adapter or layout manager is set here, so the RecyclerView
     * shows nothing until the caller supplies them.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvExpendNums;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvMineOne;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvTime;

    /**
     * Private; bind calls it only after all fifteen lookups have returned non-null.
     */
    private DialogAdapterDiscussItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivHead, @NonNull ImageView ivLike,
            @NonNull LinearLayout llExpendClick, @NonNull LinearLayout llLike,
            @NonNull LinearLayout llPackup, @NonNull LinearLayout llSecondMoreData,
            @NonNull LinearLayout llUserName, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvContent, @NonNull TextView tvExpendNums,
            @NonNull TextView tvLikeCount, @NonNull TextView tvMineOne, @NonNull TextView tvNickname,
            @NonNull TextView tvReply, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivLike = ivLike;
        this.llExpendClick = llExpendClick;
        this.llLike = llLike;
        this.llPackup = llPackup;
        this.llSecondMoreData = llSecondMoreData;
        this.llUserName = llUserName;
        this.recyclerView = recyclerView;
        this.tvContent = tvContent;
        this.tvExpendNums = tvExpendNums;
        this.tvLikeCount = tvLikeCount;
        this.tvMineOne = tvMineOne;
        this.tvNickname = tvNickname;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the tree with no parent, so the root gets no layout params from a container; use the
     * overload that takes a parent when those params matter.
     */
    @NonNull
    public static DialogAdapterDiscussItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the item root rather than parent,
     * adds it to parent only on request, then binds.
     */
    @NonNull
    public static DialogAdapterDiscussItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_adapter_discuss_item, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout holding every id below; a view found with a matching id
     * but another class fails its cast with ClassCastException.
     */
    @NonNull
    public static DialogAdapterDiscussItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivHead;
            ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivLike;
            ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.llExpendClick;
            LinearLayout llExpendClick = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llExpendClick == null) {
                break missingId;
            }

            id = R.id.llLike;
            LinearLayout llLike = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.llPackup;
            LinearLayout llPackup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPackup == null) {
                break missingId;
            }

            id = R.id.llSecondMoreData;
            LinearLayout llSecondMoreData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSecondMoreData == null) {
                break missingId;
            }

            id = R.id.llUserName;
            LinearLayout llUserName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUserName == null) {
                break missingId;
            }

            // Example: a tree lacking recyclerView but holding the seven views before it breaks
            // here with id equal to R.id.recyclerView; the TextView lookups after it do not run,
            // so a second missing view would go unreported.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvExpendNums;
            TextView tvExpendNums = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExpendNums == null) {
                break missingId;
            }

            id = R.id.tvLikeCount;
            TextView tvLikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tvMineOne;
            TextView tvMineOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMineOne == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvReply;
            TextView tvReply = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded; the root cast is the only check of the
            // root's class.
            return new DialogAdapterDiscussItemBinding((ConstraintLayout) rootView, ivHead, ivLike,
                    llExpendClick, llLike, llPackup, llSecondMoreData, llUserName, recyclerView,
                    tvContent, tvExpendNums, tvLikeCount, tvMineOne, tvNickname, tvReply, tvTime);
        }
        // Resolves the id that caused the break to its resource name, so the exception message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
