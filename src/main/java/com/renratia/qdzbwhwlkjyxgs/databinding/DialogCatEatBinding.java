/*
 * Binds the dialog_cat_eat layout: a LinearLayout root with two LinearLayout children, llDiamond
 * and llJinbi, and the TextViews tvDiamond and tvJinbi. inflate turns the layout resource into
 * views and passes the root to bind. bind looks up the four children by id in that order and
 * builds the binding only when every one is found. Otherwise it throws NullPointerException
 * carrying the missing view's resource name.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;


/**
 * 饲养猫咪
 */
public final class DialogCatEatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container looked up by id like the TextViews, separate from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llDiamond;

  @NonNull
  public final LinearLayout llJinbi;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvJinbi;

  private DialogCatEatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDiamond,
      @NonNull LinearLayout llJinbi, @NonNull TextView tvDiamond, @NonNull TextView tvJinbi) {
    this.rootView = rootView;
    this.llDiamond = llDiamond;
    this.llJinbi = llJinbi;
    this.tvDiamond = tvDiamond;
    this.tvJinbi = tvJinbi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatEatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatEatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, supplies layout params only; the view is attached by addView below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_cat_eat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatEatBinding bind(@NonNull View rootView) {
    // On break, id holds the id of the view that was not found.
    int id;
    // First miss wins: if llDiamond is found but llJinbi is not, id ends at R.id.llJinbi and
    // tvDiamond and tvJinbi are not searched.
    missingId: {
      id = R.id.llDiamond;
      LinearLayout llDiamond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiamond == null) {
        break missingId;
      }

      id = R.id.llJinbi;
      LinearLayout llJinbi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llJinbi == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvJinbi;
      TextView tvJinbi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJinbi == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null; the root cast assumes the layout's
      // top element is a LinearLayout.
      return new DialogCatEatBinding((LinearLayout) rootView, llDiamond, llJinbi, tvDiamond, tvJinbi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
