/*
 * Inflates the activity_create_my_voice layout and binds its RelativeLayout root plus twelve
 * views: a ConstraintLayout, an EditText, two LinearLayouts, a nested RelativeLayout and seven
 * TextViews. Both inflate overloads hand the new root to bind. bind resolves each id in turn and
 * constructs the object only after all twelve lookups succeed. The first id not found ends binding
 * with an exception that names it.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class ActivityCreateMyVoiceBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, the same type as the reSelectFile field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so only TextView methods are reachable through it whatever its name
   * suggests.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llNoFile;

  @NonNull
  public final LinearLayout llVoideNotice;

  @NonNull
  public final RelativeLayout reSelectFile;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAgainSelect;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvVoideNotice;

  /**
   * Private; bind is the only caller and passes views that are already non-null.
   */
  private ActivityCreateMyVoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
      @NonNull ConstraintLayout clFile, @NonNull EditText etName, @NonNull LinearLayout llNoFile,
      @NonNull LinearLayout llVoideNotice, @NonNull RelativeLayout reSelectFile,
      @NonNull TextView text, @NonNull TextView tvAgainSelect, @NonNull TextView tvCount,
      @NonNull TextView tvFileName, @NonNull TextView tvOne, @NonNull TextView tvVoideNotice) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clFile = clFile;
    this.etName = etName;
    this.llNoFile = llNoFile;
    this.llVoideNotice = llVoideNotice;
    this.reSelectFile = reSelectFile;
    this.text = text;
    this.tvAgainSelect = tvAgainSelect;
    this.tvCount = tvCount;
    this.tvFileName = tvFileName;
    this.tvOne = tvOne;
    this.tvVoideNotice = tvVoideNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateMyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still shapes the root's
    // layout params. The conditional addView below then attaches exactly once.
    View root = inflater.inflate(R.layout.activity_create_my_voice, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateMyVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves the labelled block with id holding the missing resource, so the earliest
    // absent view in this order is the one reported. For example, a layout lacking both text and
    // tvOne reports text.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clFile;
      // The cast is checked at run time; a view with this id but a different type throws
      // ClassCastException, not the missing-id exception.
      ConstraintLayout clFile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llNoFile;
      LinearLayout llNoFile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoFile == null) {
        break missingId;
      }

      id = R.id.llVoideNotice;
      LinearLayout llVoideNotice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoideNotice == null) {
        break missingId;
      }

      id = R.id.reSelectFile;
      // Like the other lookups, this searches below rootView, so a nested RelativeLayout with this
      // id is found at any depth.
      RelativeLayout reSelectFile = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reSelectFile == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvAgainSelect;
      TextView tvAgainSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgainSelect == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvVoideNotice;
      TextView tvVoideNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoideNotice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; all twelve arguments follow the
      // constructor's parameter order.
      return new ActivityCreateMyVoiceBinding((RelativeLayout) rootView, btnSave, clFile, etName,
          llNoFile, llVoideNotice, reSelectFile, text, tvAgainSelect, tvCount, tvFileName, tvOne,
          tvVoideNotice);
    }
    // getResourceName converts the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
