/*
 * Holds references to eight views found under an item root that is a RelativeLayout: two shapeable
 * images, two images, a linear container, a relative container and two text views. Both inflate
 * overloads inflate the layout without attaching it and pass the root to bind. bind resolves each
 * child id in a fixed order and throws on the first one that is absent. bind can also wrap a view
 * that was already inflated elsewhere.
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


import com.google.android.material.imageview.ShapeableImageView;
import com.renratia.app.R;


/**
 * All fields are final and assigned once in the private constructor, so a binding refers to the
 * same views for its whole lifetime. rootView stays private and is exposed only through getRoot.
 */
public final class AdapterMineCharacterBinding implements ViewBinding {
    public final ShapeableImageView ivHead;
    public final ShapeableImageView ivLock;
    public final ImageView ivPont;
    public final ImageView ivStatus;
    public final LinearLayout llStatus;
    public final RelativeLayout reBottom;
    private final RelativeLayout rootView;
    public final TextView tvDetail;
    public final TextView tvStatus;

    private AdapterMineCharacterBinding(RelativeLayout rootView, ShapeableImageView ivHead, ShapeableImageView ivLock, ImageView ivPont, ImageView ivStatus, LinearLayout llStatus, RelativeLayout reBottom, TextView tvDetail, TextView tvStatus) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivLock = ivLock;
        this.ivPont = ivPont;
        this.ivStatus = ivStatus;
        this.llStatus = llStatus;
        this.reBottom = reBottom;
        this.tvDetail = tvDetail;
        this.tvStatus = tvStatus;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static AdapterMineCharacterBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout params from
        // any container.
        return inflate(inflater, null, false);
    }

    public static AdapterMineCharacterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, then adds the view by
        // hand. addView on a null parent would throw, so attachToParent=true requires a parent.
        View root = inflater.inflate(R.layout.adapter_mine_character, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterMineCharacterBinding bind(View rootView) {
        // Lookups run in this fixed order: ivHead, ivLock, ivPont, ivStatus, llStatus, reBottom,
        // tvDetail, tvStatus. For example, if ivHead and ivLock exist but ivPont does not, id is
        // left at R.id.ivPont and the exception names that view.
        int id = R.id.ivHead;
        ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivHead != null) {
            id = R.id.ivLock;
            ShapeableImageView ivLock = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLock != null) {
                id = R.id.ivPont;
                ImageView ivPont = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivPont != null) {
                    id = R.id.ivStatus;
                    ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivStatus != null) {
                        id = R.id.llStatus;
                        LinearLayout llStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llStatus != null) {
                            id = R.id.reBottom;
                            RelativeLayout reBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (reBottom != null) {
                                id = R.id.tvDetail;
                                TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvDetail != null) {
                                    id = R.id.tvStatus;
                                    TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvStatus != null) {
                                        // Reached only when all eight lookups succeeded. The cast
                                        // requires the root to be a RelativeLayout.
                                        return new AdapterMineCharacterBinding((RelativeLayout) rootView, ivHead, ivLock, ivPont, ivStatus, llStatus, reBottom, tvDetail, tvStatus);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throws NullPointerException with the full resource name, read from rootView's resources,
        // for whichever id was current when a lookup came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
