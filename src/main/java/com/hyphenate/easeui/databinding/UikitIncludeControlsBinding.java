/*
 * Binds the layout resource uikit_include_controls, a RelativeLayout holding two text views and a
 * SeekBar, to typed final fields. Both inflate methods inflate the layout and then call bind, and
 * bind can also wrap a hierarchy that was inflated elsewhere. bind resolves duration, position and
 * seeker in that order and throws for the first one it cannot find.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.ViewFinder;

import com.hyphenate.easeui.R;

import androidx.viewbinding.ViewBinding;

public final class UikitIncludeControlsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView position;

  @NonNull
  public final SeekBar seeker;

  /**
   * Private, so the only route to an instance is bind with all three children found.
   */
  private UikitIncludeControlsBinding(@NonNull RelativeLayout rootView, @NonNull TextView duration,
      @NonNull TextView position, @NonNull SeekBar seeker) {
    this.rootView = rootView;
    this.duration = duration;
    this.position = position;
    this.seeker = seeker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitIncludeControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitIncludeControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so calling this with attachToParent true and a null parent
    // is not allowed.
    View root = inflater.inflate(R.layout.uikit_include_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitIncludeControlsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each failed lookup leaves this labeled block early, and the current id identifies the
    // missing view.
    missingId: {
      id = R.id.duration;
      TextView duration = (TextView) ViewFinder.findView(id, rootView);
      if (duration == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = (TextView) ViewFinder.findView(id, rootView);
      if (position == null) {
        break missingId;
      }

      id = R.id.seeker;
      SeekBar seeker = (SeekBar) ViewFinder.findView(id, rootView);
      if (seeker == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root has another type.
      return new UikitIncludeControlsBinding((RelativeLayout) rootView, duration, position, seeker);
    }
    // Maps the int ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
