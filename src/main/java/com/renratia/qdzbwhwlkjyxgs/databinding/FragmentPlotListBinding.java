/*
 * Binds the plot list layout: a LinearLayout root with two ImageViews, a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads create the view tree and route it through bind. bind
 * looks each child up by ID in a fixed order and returns a binding only when all four are present;
 * otherwise it throws naming the first missing ID.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPlotListBinding implements ViewBinding {
    /**
     * Held as LinearLayout because bind casts the root to that class; getRoot returns it with that
     * type.
     */
    private final LinearLayout rootView;

    public final ImageView ivBottomLine;

    public final ImageView ivLineTwo;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout smartRefresh;

    /**
     * Only bind calls this, after checking that all four children are non-null.
     */
    private FragmentPlotListBinding(LinearLayout rootView, ImageView ivBottomLine,
            ImageView ivLineTwo, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.ivBottomLine = ivBottomLine;
        this.ivLineTwo = ivLineTwo;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's XML layout attributes are not turned into layout params
     * until the caller attaches it.
     */
    public static FragmentPlotListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false and then calling addView only when asked means parent
     * must be non-null whenever attachToParent is true.
     */
    public static FragmentPlotListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_plot_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of lookups is ivBottomLine, ivLineTwo, recyclerView, smartRefresh. If ivLineTwo
     * and recyclerView are both missing, the message names ivLineTwo and recyclerView is never
     * searched for.
     */
    public static FragmentPlotListBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.ivBottomLine;
            ImageView ivBottomLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBottomLine == null) {
                break missingId;
            }

            id = R.id.ivLineTwo;
            ImageView ivLineTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLineTwo == null) {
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

            // Throws ClassCastException if the layout's top element is not a LinearLayout.
            return new FragmentPlotListBinding((LinearLayout) rootView, ivBottomLine, ivLineTwo,
                    recyclerView, smartRefresh);
        }
        // Translates the stored ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
