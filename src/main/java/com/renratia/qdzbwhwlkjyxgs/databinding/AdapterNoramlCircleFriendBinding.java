/*
 * Binds the adapter_noraml_circle_friend layout to typed view references. Both inflate methods
 * build the view tree from the layout resource and pass its root to bind. bind looks up sixteen
 * child views by id and stores them, with the ConstraintLayout root, in one holder whose fields
 * are all final. Callers can also call bind directly on a root that is already inflated, so bind
 * is the only place the lookups happen. A missing child stops construction with a
 * NullPointerException that names the absent id.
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


import com.google.android.material.imageview.ShapeableImageView;
import com.renratia.app.R;


/**
 * Implements ViewBinding, so code that works with any binding can reach this row's top view
 * through getRoot().
 */
public final class AdapterNoramlCircleFriendBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot(), whose narrowed return type spares callers a
     * cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivCircleHead;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llPeopleParent;

    @NonNull
    public final RecyclerView recyclerViewPeople;

    @NonNull
    public final RecyclerView recyclerViewReply;

    @NonNull
    public final TextView tvAi;

    @NonNull
    public final TextView tvClickExpend;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvTime;

    /**
     * Typed as a plain View, so bind stores it without a cast and accepts any view class that
     * carries this id.
     */
    @NonNull
    public final View viewPeopleDivider;

    /**
     * Private, so instances come only from bind and only after every lookup has succeeded; the
     * arguments arrive in field order.
     */
    private AdapterNoramlCircleFriendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivCircleHead, @NonNull ImageView ivHead,
            @NonNull ImageView ivLike, @NonNull LinearLayout llLike,
            @NonNull LinearLayout llPeopleParent, @NonNull RecyclerView recyclerViewPeople,
            @NonNull RecyclerView recyclerViewReply, @NonNull TextView tvAi,
            @NonNull TextView tvClickExpend, @NonNull TextView tvCommentCount,
            @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvLocation,
            @NonNull TextView tvNick, @NonNull TextView tvTime, @NonNull View viewPeopleDivider) {
        this.rootView = rootView;
        this.ivCircleHead = ivCircleHead;
        this.ivHead = ivHead;
        this.ivLike = ivLike;
        this.llLike = llLike;
        this.llPeopleParent = llPeopleParent;
        this.recyclerViewPeople = recyclerViewPeople;
        this.recyclerViewReply = recyclerViewReply;
        this.tvAi = tvAi;
        this.tvClickExpend = tvClickExpend;
        this.tvCommentCount = tvCommentCount;
        this.tvContent = tvContent;
        this.tvLikeCount = tvLikeCount;
        this.tvLocation = tvLocation;
        this.tvNick = tvNick;
        this.tvTime = tvTime;
        this.viewPeopleDivider = viewPeopleDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, and LayoutInflater then ignores the layout_* attributes on the XML
     * root; the three-argument form with a parent lets them be resolved.
     */
    @NonNull
    public static AdapterNoramlCircleFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterNoramlCircleFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false even when attachToParent is true. The parent is still given so that
        // layout params are created for its type, and the attach is done by hand below.
        View root = inflater.inflate(R.layout.adapter_noraml_circle_friend, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child; with attachToParent true, parent must be
            // non-null.
            parent.addView(root);
        }
        // Both inflate paths end in bind, so the lookup and failure rules are the same whether the
        // view was inflated here or elsewhere.
        return bind(root);
    }

    @NonNull
    public static AdapterNoramlCircleFriendBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id it was
        // searching for, which skips the return and lands on the throw. Lookups run in field
        // order: if both tvAi and tvTime were absent, the break happens at tvAi and only that name
        // is reported.
        missingId: {
            id = R.id.ivCircleHead;
            // If a view with this id exists but is not a ShapeableImageView, the cast throws
            // ClassCastException before the null check is reached.
            ShapeableImageView ivCircleHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCircleHead == null) {
                break missingId;
            }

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

            id = R.id.llLike;
            LinearLayout llLike = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.llPeopleParent;
            LinearLayout llPeopleParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPeopleParent == null) {
                break missingId;
            }

            id = R.id.recyclerViewPeople;
            RecyclerView recyclerViewPeople = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPeople == null) {
                break missingId;
            }

            id = R.id.recyclerViewReply;
            RecyclerView recyclerViewReply = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewReply == null) {
                break missingId;
            }

            id = R.id.tvAi;
            TextView tvAi = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAi == null) {
                break missingId;
            }

            id = R.id.tvClickExpend;
            TextView tvClickExpend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClickExpend == null) {
                break missingId;
            }

            id = R.id.tvCommentCount;
            TextView tvCommentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommentCount == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvLikeCount;
            TextView tvLikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvNick;
            TextView tvNick = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.viewPeopleDivider;
            View viewPeopleDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewPeopleDivider == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null; the root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new AdapterNoramlCircleFriendBinding((ConstraintLayout) rootView, ivCircleHead,
                    ivHead, ivLike, llLike, llPeopleParent, recyclerViewPeople, recyclerViewReply,
                    tvAi, tvClickExpend, tvCommentCount, tvContent, tvLikeCount, tvLocation, tvNick,
                    tvTime, viewPeopleDivider);
        }
        String message = "Missing required view with ID: ";
        // getResourceName turns the numeric id into its full package:id/entry name, so the message
        // shows a readable name such as one ending in id/tvNick rather than a bare integer.
        throw new NullPointerException(message.concat(rootView.getResources().getResourceName(id)));
    }
}
