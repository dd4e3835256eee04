/*
 * Holds typed references to the thirteen child views of the group details layout under a
 * LinearLayoutCompat root, so callers read fields instead of repeating id lookups. Instances come
 * only from bind, which resolves each required id against a given root and throws if any is
 * missing. Both inflate overloads build the tree from R.layout.uikit_layout_group_details and then
 * pass its root to bind. Fields are final and set once, so a binding stays tied to the tree it was
 * built from.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import ba.h_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.hyphenate.easeui.widget.ChatUIKitSwitchItemView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import r4.a_2;

public final class UikitLayoutGroupDetailsBinding implements a_2 {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat functionLayout;

    @NonNull
    public final GridView gvGridview;

    @NonNull
    public final ChatUIKitArrowItemView itemClear;

    @NonNull
    public final ChatUIKitArrowItemView itemGroupDescribe;

    @NonNull
    public final ChatUIKitArrowItemView itemGroupName;

    @NonNull
    public final ChatUIKitArrowItemView itemMemberList;

    @NonNull
    public final View itemSpacing;

    @NonNull
    public final ChatUIKitImageView ivGroupAvatar;

    @NonNull
    public final ChatUIKitSwitchItemView switchItemDisturb;

    @NonNull
    public final ChatUIKitTitleBar titleBar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvSignature;

    /**
     * Private, so every instance goes through bind's checks; the arguments arrive in field order
     * and none is null once bind gets this far.
     */
    private UikitLayoutGroupDetailsBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat functionLayout, @NonNull GridView gvGridview, @NonNull ChatUIKitArrowItemView itemClear, @NonNull ChatUIKitArrowItemView itemGroupDescribe, @NonNull ChatUIKitArrowItemView itemGroupName, @NonNull ChatUIKitArrowItemView itemMemberList, @NonNull View itemSpacing, @NonNull ChatUIKitImageView ivGroupAvatar, @NonNull ChatUIKitSwitchItemView switchItemDisturb, @NonNull ChatUIKitTitleBar titleBar, @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvSignature) {
        this.rootView = rootView;
        this.functionLayout = functionLayout;
        this.gvGridview = gvGridview;
        this.itemClear = itemClear;
        this.itemGroupDescribe = itemGroupDescribe;
        this.itemGroupName = itemGroupName;
        this.itemMemberList = itemMemberList;
        this.itemSpacing = itemSpacing;
        this.ivGroupAvatar = ivGroupAvatar;
        this.switchItemDisturb = switchItemDisturb;
        this.titleBar = titleBar;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvSignature = tvSignature;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Looks up each required id in a fixed order inside the labeled block missingId, and id always
     * holds the id being resolved, so a break leaves it naming the first absent view. For example,
     * if function_layout and gvGridview resolve but item_clear does not, id is R.id.item_clear
     * when control jumps to the throw, and later ids are never tried.
     */
    @NonNull
    public static UikitLayoutGroupDetailsBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.function_layout;
            // Each lookup result is cast to the field's declared type, so a view of another class
            // under this id fails with ClassCastException rather than the missing-id exception.
            LinearLayoutCompat functionLayout = (LinearLayoutCompat) h_2.h(id, view);
            if (functionLayout == null) {
                break missingId;
            }

            id = R.id.gvGridview;
            GridView gvGridview = (GridView) h_2.h(id, view);
            if (gvGridview == null) {
                break missingId;
            }

            id = R.id.item_clear;
            ChatUIKitArrowItemView itemClear = (ChatUIKitArrowItemView) h_2.h(id, view);
            if (itemClear == null) {
                break missingId;
            }

            id = R.id.item_group_describe;
            ChatUIKitArrowItemView itemGroupDescribe = (ChatUIKitArrowItemView) h_2.h(id, view);
            if (itemGroupDescribe == null) {
                break missingId;
            }

            id = R.id.item_group_name;
            ChatUIKitArrowItemView itemGroupName = (ChatUIKitArrowItemView) h_2.h(id, view);
            if (itemGroupName == null) {
                break missingId;
            }

            id = R.id.item_member_list;
            ChatUIKitArrowItemView itemMemberList = (ChatUIKitArrowItemView) h_2.h(id, view);
            if (itemMemberList == null) {
                break missingId;
            }

            id = R.id.item_spacing;
            // No cast here because the field is a plain View, so any view class under item_spacing
            // is accepted.
            View itemSpacing = h_2.h(id, view);
            if (itemSpacing == null) {
                break missingId;
            }

            id = R.id.iv_group_avatar;
            ChatUIKitImageView ivGroupAvatar = (ChatUIKitImageView) h_2.h(id, view);
            if (ivGroupAvatar == null) {
                break missingId;
            }

            id = R.id.switch_item_disturb;
            ChatUIKitSwitchItemView switchItemDisturb = (ChatUIKitSwitchItemView) h_2.h(id, view);
            if (switchItemDisturb == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ChatUIKitTitleBar titleBar = (ChatUIKitTitleBar) h_2.h(id, view);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) h_2.h(id, view);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = (TextView) h_2.h(id, view);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_signature;
            TextView tvSignature = (TextView) h_2.h(id, view);
            if (tvSignature == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null; the root cast comes last,
            // so a missing child is reported before a root of the wrong type.
            return new UikitLayoutGroupDetailsBinding((LinearLayoutCompat) view, functionLayout,
                    gvGridview, itemClear, itemGroupDescribe, itemGroupName, itemMemberList,
                    itemSpacing, ivGroupAvatar, switchItemDisturb, titleBar, tvName, tvNumber,
                    tvSignature);
        }
        // Turns the numeric id into its resource name for the message; the exception type is
        // NullPointerException, which is what a caller must catch.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UikitLayoutGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitLayoutGroupDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attach and adds the view by hand below, so the inflated root is
        // returned rather than the parent; the parent argument still lets LayoutInflater build
        // layout params from it.
        View root = inflater.inflate(R.layout.uikit_layout_group_details, parent, false);
        // With attachToParent true and a null parent, parent.addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing id throws with the view already added to the
        // parent.
        return bind(root);
    }
}
