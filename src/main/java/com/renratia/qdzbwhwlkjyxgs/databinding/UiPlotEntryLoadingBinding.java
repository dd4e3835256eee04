/*
 * Builds a typed holder for the ui_plot_entry_loading layout. inflate turns the layout resource
 * into a view tree, adds it to a parent only when asked, and hands the root to bind. bind resolves
 * four required descendants by ID and stores them with the root in final fields, which callers
 * read through getRoot and the public fields. If any ID is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the plot entry loading layout.
 * <p>
 * Holds {@code llLoadingDots} and the dots {@code viewDotOne/Two/Three}.
 * </p>
 */
public final class UiPlotEntryLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLoadingDots;

  @NonNull
  public final View viewDotOne;

  @NonNull
  public final View viewDotThree;

  @NonNull
  public final View viewDotTwo;

  /**
   * Private, so instances come only from bind, and only after every lookup has found its view.
   */
  private UiPlotEntryLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLoadingDots, @NonNull View viewDotOne,
      @NonNull View viewDotThree, @NonNull View viewDotTwo) {
    this.rootView = rootView;
    this.llLoadingDots = llLoadingDots;
    this.viewDotOne = viewDotOne;
    this.viewDotThree = viewDotThree;
    this.viewDotTwo = viewDotTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPlotEntryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPlotEntryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater's return value as the inflated root rather than the
    // parent. The parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.ui_plot_entry_loading, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPlotEntryLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llLoadingDots;
      // The cast throws ClassCastException if the view found under this ID is not a LinearLayout.
      LinearLayout llLoadingDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoadingDots == null) {
        break missingId;
      }

      id = R.id.viewDotOne;
      View viewDotOne = ViewBindings.findChildViewById(rootView, id);
      if (viewDotOne == null) {
        break missingId;
      }

      id = R.id.viewDotThree;
      View viewDotThree = ViewBindings.findChildViewById(rootView, id);
      if (viewDotThree == null) {
        break missingId;
      }

      id = R.id.viewDotTwo;
      View viewDotTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDotTwo == null) {
        break missingId;
      }

      // Assumes the layout's top element is a RelativeLayout; any other root type makes this cast
      // throw.
      return new UiPlotEntryLoadingBinding((RelativeLayout) rootView, llLoadingDots, viewDotOne,
          viewDotThree, viewDotTwo);
    }
    // id is assigned before each lookup, so it still names the view that failed. For example, if
    // llLoadingDots is found but viewDotOne is not, the message carries viewDotOne's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
