/*
 * Binds the file-display layout: the RelativeLayout root doubles as the loading layout, and bind
 * adds a ProgressBar and a TextView looked up by id. An instance holds non-null references to all
 * three, and loadingLayout and getRoot return the same object.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;

public final class UikitActivityShowFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so changes made through it, such as visibility, apply to the whole
   * layout.
   */
  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  private UikitActivityShowFileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitActivityShowFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityShowFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.uikit_activity_show_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitActivityShowFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the loading layout.
      RelativeLayout loadingLayout = (RelativeLayout) rootView;

      // Only progressBar and textView can be missing; if the root is not a RelativeLayout, the
      // loadingLayout cast above throws ClassCastException before any lookup.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewFinder.findChildView(id, rootView);
      if (textView == null) {
        break missingId;
      }

      return new UikitActivityShowFileBinding((RelativeLayout) rootView, loadingLayout,
          progressBar, textView);
    }
    // For example, a layout without progressBar leaves id at R.id.progressBar, and the message
    // carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
