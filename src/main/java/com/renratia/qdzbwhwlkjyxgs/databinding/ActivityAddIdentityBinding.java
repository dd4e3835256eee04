/*
 * Inflates R.layout.activity_add_identity and binds ten required child views, including two
 * EditText and two LinearLayout children, as final fields beside the ConstraintLayout root.
 * Callers start from either inflate overload or pass an already inflated view to bind. Bind checks
 * the children one by one in declaration order and only then calls the private constructor, so an
 * instance carries all ten. Any absent child ends bind with a NullPointerException whose message
 * names it.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class ActivityAddIdentityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * Typed as EditText, so the views under these ids in the layout must be EditText or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountDetail;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvOther;

  private ActivityAddIdentityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull EditText etDetail, @NonNull EditText etName, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTwo, @NonNull TextView tvBoy, @NonNull TextView tvCount,
      @NonNull TextView tvCountDetail, @NonNull TextView tvGirl, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etDetail = etDetail;
    this.etName = etName;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.tvBoy = tvBoy;
    this.tvCount = tvCount;
    this.tvCountDetail = tvCountDetail;
    this.tvGirl = tvGirl;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attachment waits for addView,
    // so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_add_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddIdentityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup so that a break leaves id pointing at the failed view.
    // For example, with btnSave present but etDetail absent, the block exits after the second
    // lookup and the message names etDetail.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etDetail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tvBoy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountDetail;
      TextView tvCountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDetail == null) {
        break missingId;
      }

      id = R.id.tvGirl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Calling bind on a view of
      // another class throws ClassCastException here.
      return new ActivityAddIdentityBinding((ConstraintLayout) rootView, btnSave, etDetail, etName,
          llOne, llTwo, tvBoy, tvCount, tvCountDetail, tvGirl, tvOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
