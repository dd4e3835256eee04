/*
 * Wraps the pinned-message list panel, a list, a count label and a bottom bar holding a button, in
 * typed fields. The inflate methods build the view tree from the layout and pass its root to bind.
 * bind resolves the four children by resource id in a fixed order. It either returns a binding
 * whose fields are all non-null or throws naming the first id it could not find. The root view
 * must be a ConstraintLayout.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;

public final class UikitPinMessageListViewGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clBottom and ibBottom are looked up separately from the same root, so neither field depends on
   * the other being its direct parent.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageButton ibBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCount;

  private UikitPinMessageListViewGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageButton ibBottom,
      @NonNull RecyclerView rvList, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ibBottom = ibBottom;
    this.rvList = rvList;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitPinMessageListViewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root keeps none of its
    // parent-dependent layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitPinMessageListViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added by hand below, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.uikit_pin_message_list_view_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitPinMessageListViewGroupBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child that is missing.
    int id;
    // Each lookup sets id before searching, so a break carries the id that failed out to the error
    // path. For example, a root lacking only rv_list passes cl_bottom and ib_bottom, then breaks
    // with id set to rv_list.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ib_bottom;
      ImageButton ibBottom = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (ibBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new UikitPinMessageListViewGroupBinding((ConstraintLayout) rootView, clBottom, ibBottom,
          rvList, tvCount);
    }
    // Turns the numeric id into its full resource name so the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
