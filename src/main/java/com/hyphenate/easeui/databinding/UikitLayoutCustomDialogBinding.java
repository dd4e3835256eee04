/*
 * Binds a dialog layout whose root is a LinearLayoutCompat, holding title and subtitle texts, a
 * RelativeLayout with an EditText and a ChatUIKitImageView, and left and right text buttons. The
 * inflate overloads build the tree from uikit_layout_custom_dialog and hand its root to bind. bind
 * resolves seven children by id before calling the private constructor. If any one is absent, bind
 * reports it by resource name through a NullPointerException, so a binding that is returned has
 * all seven child fields non-null.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitLayoutCustomDialogBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat, so bind casts to that type and getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ChatUIKitImageView inputClear;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private UikitLayoutCustomDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText editText, @NonNull ChatUIKitImageView inputClear,
      @NonNull TextView leftButton, @NonNull TextView rightButton, @NonNull RelativeLayout rlEdit,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputClear = inputClear;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.rlEdit = rlEdit;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the last argument makes inflate return the dialog root itself. The parent,
    // if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.uikit_layout_custom_dialog, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutCustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order. The first missing id is the one reported, even if later ids
    // are missing too.
    missingId: {
      id = R.id.editText;
      EditText editText = (EditText) ViewFinder.findView(id, rootView);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_clear;
      ChatUIKitImageView inputClear = (ChatUIKitImageView) ViewFinder.findView(id, rootView);
      if (inputClear == null) {
        break missingId;
      }

      id = R.id.leftButton;
      TextView leftButton = (TextView) ViewFinder.findView(id, rootView);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      TextView rightButton = (TextView) ViewFinder.findView(id, rootView);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = (TextView) ViewFinder.findView(id, rootView);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewFinder.findView(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new UikitLayoutCustomDialogBinding((LinearLayoutCompat) rootView, editText, inputClear,
          leftButton, rightButton, rlEdit, subtitleTextView, titleTextView);
    }
    // Example: if rl_edit is missing, editText, inputClear and both buttons are found first. id
    // then holds R.id.rl_edit when the block is left, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
