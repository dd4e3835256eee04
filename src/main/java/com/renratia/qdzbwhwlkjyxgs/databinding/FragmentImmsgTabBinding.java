/*
 * Inflates the fragment_immsg_tab layout and keeps typed references to its LinearLayout root and
 * six required child views, so callers reach them through fields instead of repeated lookups. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and builds the
 * instance only when all six are found. Otherwise it throws, naming the first id it could not
 * find. Every field is final and set once in the private constructor, so a binding always reflects
 * the view tree it was bound to.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.tabs.TabLayout;
import com.renratia.app.R;


public final class FragmentImmsgTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCircle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivCircleIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView viewCircleRedDot;

  @NonNull
  public final View viewHeight;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found
   * non-null.
   */
  private FragmentImmsgTabBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCircle, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivCircleIcon, @NonNull TabLayout tabLayout,
      @NonNull ImageView viewCircleRedDot, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.clCircle = clCircle;
    this.frameLayout = frameLayout;
    this.ivCircleIcon = ivCircleIcon;
    this.tabLayout = tabLayout;
    this.viewCircleRedDot = viewCircleRedDot;
    this.viewHeight = viewHeight;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImmsgTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root comes back detached and without
    // parent-derived layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImmsgTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. A given parent only lets the inflater build matching layout
    // params. Attaching is done separately below, so bind receives the layout's own root rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_immsg_tab, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImmsgTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // A null lookup breaks out of this block while id still holds the id that failed. The code
    // after the block runs only in that case. Example: if tabLayout is absent, the first three
    // lookups succeed, id is R.id.tabLayout at the break, and the message names tabLayout.
    missingId: {
      id = R.id.clCircle;
      ConstraintLayout clCircle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCircle == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivCircleIcon;
      ImageView ivCircleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircleIcon == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewCircleRedDot;
      ImageView viewCircleRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewCircleRedDot == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      // No cast is applied, so any view class carrying this id satisfies the lookup; only its
      // absence can fail.
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout, even when all
      // six children were found.
      return new FragmentImmsgTabBinding((LinearLayout) rootView, clCircle, frameLayout,
          ivCircleIcon, tabLayout, viewCircleRedDot, viewHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
