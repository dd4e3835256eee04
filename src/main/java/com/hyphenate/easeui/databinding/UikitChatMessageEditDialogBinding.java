/*
 * Binds the message edit dialog layout. inflate creates the view tree, and bind looks up the edit
 * text, the done image button and the title text view under a ConstraintLayout root, exposing them
 * as public final fields. Callers may inflate through this class or pass an already inflated root
 * to bind. Either way, a missing child stops binding with a NullPointerException that names it.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;

public final class UikitChatMessageEditDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText edtMsgEdit;

  public final ImageButton ibDone;

  public final AppCompatTextView tvTitle;

  private UikitChatMessageEditDialogBinding(ConstraintLayout rootView,
      EditText edtMsgEdit, ImageButton ibDone, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.edtMsgEdit = edtMsgEdit;
    this.ibDone = ibDone;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UikitChatMessageEditDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, which requires a
   * non-null parent. With false the caller must add getRoot() itself.
   */
  public static UikitChatMessageEditDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_chat_message_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitChatMessageEditDialogBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run as edt_msg_edit, ib_done, tv_title. id keeps whichever ID failed, so the code
    // after the block can resolve it to a name.
    missingId: {
      id = R.id.edt_msg_edit;
      EditText edtMsgEdit = (EditText) ViewFinder.findView(id, rootView);
      if (edtMsgEdit == null) {
        break missingId;
      }

      id = R.id.ib_done;
      ImageButton ibDone = (ImageButton) ViewFinder.findView(id, rootView);
      if (ibDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new UikitChatMessageEditDialogBinding((ConstraintLayout) rootView, edtMsgEdit, ibDone,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
