/*
 * Binds the teen mode home layout: a LinearLayout root with an ImageView, a RecyclerView and a
 * plain View. inflate creates the view tree and passes the root to bind. bind fetches the three
 * children by ID in order and throws naming the first missing one, so fields of a returned binding
 * are never null.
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

public final class FragmentTeenModeHomeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivLabel;

    public final RecyclerView recyclerView;

    /**
     * A plain View: bind stores the view under this ID without a cast, so any view class satisfies
     * it.
     */
    public final View viewHeight;

    private FragmentTeenModeHomeBinding(LinearLayout rootView, ImageView ivLabel,
            RecyclerView recyclerView, View viewHeight) {
        this.rootView = rootView;
        this.ivLabel = ivLabel;
        this.recyclerView = recyclerView;
        this.viewHeight = viewHeight;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTeenModeHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout params during inflation. It must be non-null when attachToParent
     * is true, because the root is then added with parent.addView.
     */
    public static FragmentTeenModeHomeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_teen_mode_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ivLabel, recyclerView and viewHeight in that order. A view under the first two IDs
     * that is not of the cast class throws ClassCastException.
     */
    public static FragmentTeenModeHomeBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.ivLabel;
            ImageView ivLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLabel == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.viewHeight;
            // Uncast, unlike the two lookups above.
            View viewHeight = ViewBindings.findChildViewById(rootView, id);
            if (viewHeight == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentTeenModeHomeBinding((LinearLayout) rootView, ivLabel, recyclerView,
                    viewHeight);
        }
        // Reports the ID at which the block was left, as a full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
