/*
 * Binds the fragment_new_find layout to typed fields: a LinearLayout root holding a Banner, a
 * RectangleIndicator, a LinearLayout, a RecyclerView and a plain View. Both inflate overloads end
 * in bind. bind finds each view by ID in a fixed order, then either calls the private constructor
 * or throws on the first absent ID, so every field of an existing instance is final and non-null.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;


public final class FragmentNewFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewHeight;

  private FragmentNewFindBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RectangleIndicator indicator, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added afterwards, so parent can lend
    // layout parameters while this method decides whether to attach. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFindBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      // If a view is found under this ID but is of another class, the cast throws
      // ClassCastException instead of reaching the missing-view error.
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = (RectangleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // The root is cast rather than searched, so bind accepts only a LinearLayout root. Any other
      // type throws ClassCastException here.
      return new FragmentNewFindBinding((LinearLayout) rootView, banner, indicator, llSearch,
          recyclerView, viewHeight);
    }
    // Reached only by a break. For example, if llSearch is absent, id is still R.id.llSearch and
    // the later lookups never run. getResourceName then turns that int into the full resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
