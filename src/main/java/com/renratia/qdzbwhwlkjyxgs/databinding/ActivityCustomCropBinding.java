/*
 * Binds the activity_custom_crop layout. inflate or bind resolves three LinearLayout views and a
 * UCropView from the uCrop library by id, then wraps them together with the LinearLayout root.
 * Each inflate path ends in bind, and bind throws NullPointerException naming the first of the
 * four ids it cannot find.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;
import com.yalantis.ucrop.view.UCropView;

public final class ActivityCustomCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llReset;

  /**
   * Typed as the uCrop library's UCropView. The element under the ucropView id must be that class
   * or a subclass, or the lookup in bind fails its cast.
   */
  @NonNull
  public final UCropView ucropView;

  private ActivityCustomCropBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llDone, @NonNull LinearLayout llReset, @NonNull UCropView ucropView) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.llDone = llDone;
    this.llReset = llReset;
    this.ucropView = ucropView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The optional addView happens next, before bind checks the
    // four ids.
    View root = inflater.inflate(R.layout.activity_custom_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCropBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llDone;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.llReset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.ucropView;
      UCropView ucropView = ViewBindings.findChildViewById(rootView, id);
      if (ucropView == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root is cast to LinearLayout, and the
      // arguments follow the constructor's parameter order.
      return new ActivityCustomCropBinding((LinearLayout) rootView, llCancel, llDone, llReset,
          ucropView);
    }
    // Reached only through a break, with id holding the lookup that returned null. For example, a
    // layout without llReset reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
