/*
 * Gives typed access to a date label and a nested RecyclerView for one group row. Either inflate
 * overload ends in bind, which resolves both children by id and fails with NullPointerException
 * naming the first one it cannot find.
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


public final class AdapterDiaryDateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDiaryEntries;

  @NonNull
  public final TextView tvDate;

  private AdapterDiaryDateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDiaryEntries, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rvDiaryEntries = rvDiaryEntries;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiaryDateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiaryDateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_diary_date_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiaryDateGroupBinding bind(@NonNull View rootView) {
    // id holds the view id that was last looked up, for the error message
    int id;
    // The order is rvDiaryEntries then tvDate; if neither exists, the error names rvDiaryEntries,
    // because the first miss ends the block.
    missingId: {
      id = R.id.rvDiaryEntries;
      RecyclerView rvDiaryEntries = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDiaryEntries == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new AdapterDiaryDateGroupBinding((LinearLayout) rootView, rvDiaryEntries, tvDate);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
