/*
 * Binds the search layout, whose single required child is a FrameLayout container under
 * R.id.fl_fragment; inflate builds the tree from R.layout.uikit_activity_search_layout, and bind
 * returns the binding or throws if the container is absent.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;

public final class UikitActivitySearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  private UikitActivitySearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the returned root is the inflated view that bind casts
    // to ConstraintLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_activity_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitActivitySearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can reach the exception below is R.id.fl_fragment.
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = (FrameLayout) ViewFinder.findChildView(id, rootView);
      if (flFragment == null) {
        break missingId;
      }

      return new UikitActivitySearchLayoutBinding((ConstraintLayout) rootView, flFragment);
    }
    // The resource name, not the int value, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
