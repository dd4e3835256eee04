/*
 * Binds a loading view layout made of a ConstraintLayout root and one ProgressBar with ID
 * progress_loading. inflate builds the tree from uikit_view_base_loading and passes the root to
 * bind. bind returns the binding when the progress bar is found and otherwise throws
 * NullPointerException naming that ID.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.hyphenate.easeui.R;

import androidx.viewbinding.ViewBinding;

public final class UikitViewBaseLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressLoading;

  private UikitViewBaseLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressLoading) {
    this.rootView = rootView;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitViewBaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no LayoutParams, so the caller must
    // supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitViewBaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_view_base_loading, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitViewBaseLoadingBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    // Only one ID is searched, so a failure always reports progress_loading.
    missingId: {
      id = R.id.progress_loading;
      ProgressBar progressLoading = (ProgressBar) ViewFinder.find(id, rootView);
      if (progressLoading == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another type throws ClassCastException.
      return new UikitViewBaseLoadingBinding((ConstraintLayout) rootView, progressLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
