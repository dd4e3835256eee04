/*
 * Binds a layout with a LinearLayout root to a RecyclerView and a TextView. inflate creates the
 * view tree and bind resolves both children by id. The holder is built only if both are found;
 * otherwise bind throws a NullPointerException naming the missing id.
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
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;


public final class AdapterSelectLabelCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final TextView tvCategoryName;

  private AdapterSelectLabelCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLabels, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.rvLabels = rvLabels;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectLabelCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectLabelCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The optional addView afterwards
    // puts the new root into it.
    View root = inflater.inflate(R.layout.adapter_select_label_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectLabelCategoryBinding bind(@NonNull View rootView) {

    int id;
    // rvLabels is checked before tvCategoryName, so if both are absent the error reports rvLabels.
    missingId: {
      id = R.id.rvLabels;
      RecyclerView rvLabels = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterSelectLabelCategoryBinding((LinearLayout) rootView, rvLabels,
          tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
