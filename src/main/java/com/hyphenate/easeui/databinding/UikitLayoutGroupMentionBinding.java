/*
 * Binds the group mention sheet: a LinearLayoutCompat root with a title text, a back icon, a
 * RefreshLayout and a RecyclerView list. bind resolves the four ids in order and throws with the
 * name of the first one missing; the inflate overloads inflate R.layout.uikit_layout_group_mention
 * and pass the result to bind.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import ba.h_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.RefreshLayout;

import r4.a_2;

public final class UikitLayoutGroupMentionBinding implements a_2 {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView groupSheetTitle;

    @NonNull
    public final AppCompatImageView iconBack;

    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    private UikitLayoutGroupMentionBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView groupSheetTitle, @NonNull AppCompatImageView iconBack, @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.groupSheetTitle = groupSheetTitle;
        this.iconBack = iconBack;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Order matters only for the error: id is overwritten just before each lookup, so if both
     * refresh_layout and rv_list are absent, the break happens at refresh_layout and the message
     * names it.
     */
    @NonNull
    public static UikitLayoutGroupMentionBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.group_sheet_title;
            TextView groupSheetTitle = (TextView) h_2.h(id, view);
            if (groupSheetTitle == null) {
                break missingId;
            }

            id = R.id.icon_back;
            AppCompatImageView iconBack = (AppCompatImageView) h_2.h(id, view);
            if (iconBack == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            RefreshLayout refreshLayout = (RefreshLayout) h_2.h(id, view);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) h_2.h(id, view);
            if (rvList == null) {
                break missingId;
            }

            // All four children are non-null here; the cast requires the root itself to be a
            // LinearLayoutCompat.
            return new UikitLayoutGroupMentionBinding((LinearLayoutCompat) view, groupSheetTitle,
                    iconBack, refreshLayout, rvList);
        }
        // getResourceName turns the id held at the break into its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UikitLayoutGroupMentionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root is inflated without parent layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitLayoutGroupMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the root by hand only when asked, so the value
        // returned is always built from the inflated root passed to bind.
        View root = inflater.inflate(R.layout.uikit_layout_group_mention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
