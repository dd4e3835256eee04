/*
 * Wraps the default pinned-list row layout, four text views for content, sender, state and time
 * under a ConstraintLayout root, in typed fields. inflate builds the row and hands its root to
 * bind. bind finds each text view by id and fails fast with the resource name of the first one
 * that is absent. A binding is therefore never built with a null field.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;

public final class UikitPinlistDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private UikitPinlistDefaultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvFrom, @NonNull TextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitPinlistDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitPinlistDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the inflater never attaches. Attaching is done
    // explicitly below when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_pinlist_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitPinlistDefaultLayoutBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child that is missing.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. The id variable
    // records which lookup failed. The order tv_content, tv_from, tv_state, tv_time decides which
    // name is reported when several children are missing.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      // All four children were found. The root is cast to ConstraintLayout, which throws if the
      // layout's root has another type.
      return new UikitPinlistDefaultLayoutBinding((ConstraintLayout) rootView, tvContent, tvFrom,
          tvState, tvTime);
    }
    // Runs only after a break, when id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
