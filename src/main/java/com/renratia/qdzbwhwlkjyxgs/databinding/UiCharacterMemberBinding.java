/*
 * Holds direct references to the views of the ui_character_member layout so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and only bind builds an instance.
 * It checks the 18 child views in a fixed order and calls the private constructor only when every
 * one is found, so each public field is non-null once an instance exists. The root view must be a
 * RelativeLayout, and the RecyclerView, SmartRefreshLayout and other widgets are exposed as public
 * final fields for the owning screen to set up.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class UiCharacterMemberBinding implements ViewBinding {

    /**
     * The view bind received, not one of its children; it is reachable from outside only through
     * getRoot.
     */
    private final RelativeLayout rootView;

    public final ConstraintLayout clTitle;

    public final ImageView ivBack;

    public final ImageView ivBottomLine;

    public final ImageView ivJiChu;

    public final ImageView ivQd;

    public final ImageView ivShendu;

    public final ImageView ivTashi;

    public final LinearLayout llJiChu;

    public final RelativeLayout reShendu;

    public final RecyclerView recyclerView;

    /**
     * Declared with the refresh library's own layout type, so callers get its methods without a
     * cast; bind casts to this type and fails with ClassCastException if the view with this id is
     * of another class.
     */
    public final SmartRefreshLayout smartRefresh;

    public final TextView tvCurrentContent;

    public final TextView tvJiChu;

    public final TextView tvJiChuLbel;

    public final TextView tvShenDu;

    public final TextView tvShenDuLabel;

    public final TextView tvTaShiTitle;

    /**
     * Typed as plain View, so bind does no cast for it and accepts a view of any class that
     * carries this id.
     */
    public final View viewHeight;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only references it has
     * already checked for null; the constructor just stores them and does no lookups.
     */
    private UiCharacterMemberBinding(RelativeLayout rootView,
            ConstraintLayout clTitle, ImageView ivBack,
            ImageView ivBottomLine, ImageView ivJiChu, ImageView ivQd,
            ImageView ivShendu, ImageView ivTashi,
            LinearLayout llJiChu, RelativeLayout reShendu,
            RecyclerView recyclerView, SmartRefreshLayout smartRefresh,
            TextView tvCurrentContent, TextView tvJiChu,
            TextView tvJiChuLbel, TextView tvShenDu,
            TextView tvShenDuLabel, TextView tvTaShiTitle,
            View viewHeight) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.ivBottomLine = ivBottomLine;
        this.ivJiChu = ivJiChu;
        this.ivQd = ivQd;
        this.ivShendu = ivShendu;
        this.ivTashi = ivTashi;
        this.llJiChu = llJiChu;
        this.reShendu = reShendu;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.tvCurrentContent = tvCurrentContent;
        this.tvJiChu = tvJiChu;
        this.tvJiChuLbel = tvJiChuLbel;
        this.tvShenDu = tvShenDu;
        this.tvShenDuLabel = tvShenDuLabel;
        this.tvTaShiTitle = tvTaShiTitle;
        this.viewHeight = viewHeight;
    }

    /**
     * Returns the narrower RelativeLayout type, not View, so callers can use layout-specific
     * methods without a cast; it is the same object that was passed to bind.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with no attach, so layout attributes on the XML root that need a parent
     * are not resolved; suits a caller that attaches the view itself, for example through
     * setContentView.
     */
    public static UiCharacterMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view itself, so the returned root is
     * the layout's root rather than the parent. The parent, when given, still supplies the layout
     * params. When attachToParent is true, parent must be non-null or addView throws
     * NullPointerException.
     */
    public static UiCharacterMemberBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ui_character_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so if a required view is missing the exception is thrown while
        // the inflated view stays in parent.
        return bind(root);
    }

    /**
     * Checks each id under rootView in the order written and stops at the first miss. For example,
     * if clTitle is found but ivBack is absent, id holds R.id.ivBack, the exception names it, and
     * the later views are never looked up. A view found under a matching id but of a different
     * class causes a ClassCastException.
     */
    public static UiCharacterMemberBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A break from any check jumps past the return to the exception code below; when every
        // view is found the block ends in the return, so the throw is never reached.
        missingId:
        {
            id = R.id.clTitle;
            ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBottomLine;
            ImageView ivBottomLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBottomLine == null) {
                break missingId;
            }

            id = R.id.ivJiChu;
            ImageView ivJiChu = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivJiChu == null) {
                break missingId;
            }

            id = R.id.ivQd;
            ImageView ivQd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivQd == null) {
                break missingId;
            }

            id = R.id.ivShendu;
            ImageView ivShendu = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShendu == null) {
                break missingId;
            }

            id = R.id.ivTashi;
            ImageView ivTashi = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTashi == null) {
                break missingId;
            }

            id = R.id.llJiChu;
            LinearLayout llJiChu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llJiChu == null) {
                break missingId;
            }

            id = R.id.reShendu;
            RelativeLayout reShendu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (reShendu == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.tvCurrentContent;
            TextView tvCurrentContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentContent == null) {
                break missingId;
            }

            id = R.id.tvJiChu;
            TextView tvJiChu = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJiChu == null) {
                break missingId;
            }

            id = R.id.tvJiChuLbel;
            TextView tvJiChuLbel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJiChuLbel == null) {
                break missingId;
            }

            id = R.id.tvShenDu;
            TextView tvShenDu = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShenDu == null) {
                break missingId;
            }

            id = R.id.tvShenDuLabel;
            TextView tvShenDuLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShenDuLabel == null) {
                break missingId;
            }

            id = R.id.tvTaShiTitle;
            TextView tvTaShiTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTaShiTitle == null) {
                break missingId;
            }

            id = R.id.viewHeight;
            // No cast here, matching the plain View type of the field.
            View viewHeight = ViewBindings.findChildViewById(rootView, id);
            if (viewHeight == null) {
                break missingId;
            }

            // The root itself is cast unchecked; binding a view that is not a RelativeLayout fails
            // here with ClassCastException, after all the child lookups have succeeded.
            return new UiCharacterMemberBinding((RelativeLayout) rootView, clTitle, ivBack,
                    ivBottomLine, ivJiChu, ivQd, ivShendu, ivTashi, llJiChu, reShendu, recyclerView,
                    smartRefresh, tvCurrentContent, tvJiChu, tvJiChuLbel, tvShenDu, tvShenDuLabel,
                    tvTaShiTitle, viewHeight);
        }
        // Turns the numeric id into its full resource name, in the package:type/entry form, so the
        // message says which view is missing instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never receives a half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
