/*
 * Binds the conversation list tab layout: a ConstraintLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a no-data TextView. inflate builds the layout and passes the root to
 * bind. bind looks the three views up by ID in order and throws on the first one not found, so a
 * returned binding never holds a null field.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPlotConversationListTabBinding implements ViewBinding {
    /**
     * Only reachable through getRoot; bind casts the root to ConstraintLayout before storing it.
     */
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout smartRefresh;

    public final TextView tvNoData;

    private FragmentPlotConversationListTabBinding(ConstraintLayout rootView,
            RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TextView tvNoData) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.tvNoData = tvNoData;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPlotConversationListTabBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent but never attached by the inflater. When attachToParent
     * is true, it is added afterwards with parent.addView, so parent must then be non-null.
     */
    public static FragmentPlotConversationListTabBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_plot_conversation_list_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order recyclerView, smartRefresh, tvNoData. For example, with both
     * smartRefresh and tvNoData absent, only smartRefresh is reported, because the block is left
     * at the first gap.
     */
    public static FragmentPlotConversationListTabBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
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

            id = R.id.tvNoData;
            TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // Requires the layout's top element to be a ConstraintLayout; otherwise this cast
            // throws ClassCastException.
            return new FragmentPlotConversationListTabBinding((ConstraintLayout) rootView, recyclerView,
                    smartRefresh, tvNoData);
        }
        // Builds the exception message from the resource name of whichever ID the lookup stopped
        // at.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
