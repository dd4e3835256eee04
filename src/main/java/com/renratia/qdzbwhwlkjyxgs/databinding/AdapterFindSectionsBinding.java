/*
 * Binds the adapter_find_sections layout to typed public fields: a LinearLayout root with an
 * ImageView, a RecyclerView and three TextViews. inflate creates the view tree and delegates to
 * bind, which resolves the five children by id in a fixed order. bind either returns a fully
 * populated binding or throws naming the first missing child. The constructor is private, so
 * instances come only through these static methods.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterFindSectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RecyclerView recyclerViewCard;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private AdapterFindSectionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTwo,
      @NonNull RecyclerView recyclerViewCard, @NonNull TextView tvAll,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTwo = ivTwo;
    this.recyclerViewCard = recyclerViewCard;
    this.tvAll = tvAll;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFindSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFindSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_find_sections, parent, false);
    // Attaching is an explicit addView after inflation, done only on request. A null parent with
    // attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFindSectionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The five lookups run in the order ivTwo, recyclerViewCard, tvAll, tvSubtitle, tvTitle, and a
    // break leaves id at the failing one. For example, a missing tvAll ends the block with id
    // equal to R.id.tvAll and skips the last two lookups.
    missingId: {
      id = R.id.ivTwo;
      ImageView ivTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.recyclerViewCard;
      RecyclerView recyclerViewCard = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCard == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; otherwise ClassCastException is thrown.
      return new AdapterFindSectionsBinding((LinearLayout) rootView, ivTwo, recyclerViewCard, tvAll,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
