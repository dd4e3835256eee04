/*
 * Binds the fragment_character_detail layout, rooted at a NestedScrollView, to five typed child
 * views, two of them RecyclerViews. inflate produces the tree and calls bind. bind returns an
 * instance only when every child is found by id; otherwise it throws, naming the first one
 * missing.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;


public final class FragmentCharacterDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout llGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewGroupMember;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitleTwo;

  private FragmentCharacterDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout llGroup, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewGroupMember, @NonNull TextView tvContent,
      @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.recyclerView = recyclerView;
    this.recyclerViewGroupMember = recyclerViewGroupMember;
    this.tvContent = tvContent;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharacterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharacterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the NestedScrollView root instead of parent, which the
    // cast in bind depends on. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_character_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharacterDetailBinding bind(@NonNull View rootView) {
    // id carries the resource id of the current lookup out of the labeled block on failure. For
    // example, if recyclerViewGroupMember is missing, tvContent and tvTitleTwo are never searched
    // and the message names recyclerViewGroupMember.
    int id;
    missingId: {
      id = R.id.llGroup;
      // llGroup is declared and cast as a RelativeLayout, so a view of another type under this id
      // throws ClassCastException.
      RelativeLayout llGroup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewGroupMember;
      RecyclerView recyclerViewGroupMember =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGroupMember == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      return new FragmentCharacterDetailBinding((NestedScrollView) rootView, llGroup, recyclerView,
          recyclerViewGroupMember, tvContent, tvTitleTwo);
    }
    // getResourceName converts the int id to its full resource name for the message. The exception
    // type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
