/*
 * Holds typed references to the five named views of the activity_voice_create_done layout, under a
 * ConstraintLayout root. Inflating goes through bind, which fills every field or throws naming the
 * first id it could not find. Fields are final and never null on a returned binding.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class ActivityVoiceCreateDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvListener;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ActivityVoiceCreateDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave, @NonNull LinearLayout llParent, @NonNull TextView tvListener,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llParent = llParent;
    this.tvListener = tvListener;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceCreateDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceCreateDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent then adds the root below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_create_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceCreateDoneBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The first lookup that returns null jumps past the return with id naming that view. With
    // tvName absent, for example, btnSave, llParent and tvListener are found, and id ends as
    // R.id.tvName.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.llParent;
      // Throws ClassCastException if the view with this id is not a LinearLayout.
      LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tvListener;
      TextView tvListener = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvListener == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a ConstraintLayout for this
      // cast to pass.
      return new ActivityVoiceCreateDoneBinding((ConstraintLayout) rootView, btnSave, llParent,
          tvListener, tvName, tvTitle);
    }
    // Only the first missing view is named, since the block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
