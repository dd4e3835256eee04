/*
 * Binds the dialog_am_invited_character layout: a LinearLayout root holding two ImageViews, a
 * RelativeLayout, a RecyclerView and two TextViews. inflate creates the tree and delegates to
 * bind, the single place where children are looked up, so a binding obtained from either path
 * carries the same six non-null references. The fields hold the views themselves, so changes made
 * through them act on the live view tree.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;


public final class DialogAmInvitedCharacterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final RelativeLayout reBottom;

  /**
   * Handed over as found; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvOne;

  private DialogAmInvitedCharacterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivOne, @NonNull RelativeLayout reBottom,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCommit, @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivOne = ivOne;
    this.reBottom = reBottom;
    this.recyclerView = recyclerView;
    this.tvCommit = tvCommit;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAmInvitedCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAmInvitedCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the root pick up the parent's layout
    // params; addView below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_am_invited_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAmInvitedCharacterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Six lookups in field order, ivCancel through tvOne; the id variable is overwritten before
    // each so it always names the lookup currently being tried.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.reBottom;
      RelativeLayout reBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      return new DialogAmInvitedCharacterBinding((LinearLayout) rootView, ivCancel, ivOne, reBottom,
          recyclerView, tvCommit, tvOne);
    }
    // Example: a layout lacking recyclerView passes the first three checks, breaks at the fourth,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
