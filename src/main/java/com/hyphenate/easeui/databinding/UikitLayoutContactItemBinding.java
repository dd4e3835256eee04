/*
 * Binds a contact item layout: a header text, a name text, a presence text, a
 * ChatUIKitCustomAvatarView and the ConstraintLayout that holds it. The inflate overloads create
 * the view tree and then call bind. bind resolves the children by id, reuses the root as
 * itemLayout, and builds the binding. A required child that cannot be found ends in a
 * NullPointerException carrying its resource name.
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
import com.hyphenate.easeui.widget.ChatUIKitCustomAvatarView;

public final class UikitLayoutContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitCustomAvatarView emPresence;

  @NonNull
  public final ConstraintLayout emPresenceLayout;

  @NonNull
  public final TextView header;

  /**
   * Alias of the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPresence;

  private UikitLayoutContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitCustomAvatarView emPresence, @NonNull ConstraintLayout emPresenceLayout,
      @NonNull TextView header, @NonNull ConstraintLayout itemLayout, @NonNull TextView tvName,
      @NonNull TextView tvPresence) {
    this.rootView = rootView;
    this.emPresence = emPresence;
    this.emPresenceLayout = emPresenceLayout;
    this.header = header;
    this.itemLayout = itemLayout;
    this.tvName = tvName;
    this.tvPresence = tvPresence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, inflate returns the item's own root, and the parent only supplies
    // layout params. Adding the root to the parent happens below if it is asked for.
    View root = inflater.inflate(R.layout.uikit_layout_contact_item, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutContactItemBinding bind(@NonNull View rootView) {
    int id;
    // Five id lookups and one root alias. Any null result leaves the block with id set to the id
    // of that lookup.
    missingId: {
      id = R.id.em_presence;
      ChatUIKitCustomAvatarView emPresence =
          (ChatUIKitCustomAvatarView) ViewFinder.findView(id, rootView);
      if (emPresence == null) {
        break missingId;
      }

      id = R.id.em_presence_layout;
      ConstraintLayout emPresenceLayout = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (emPresenceLayout == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewFinder.findView(id, rootView);
      if (header == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step cannot reach the missing-id path.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findView(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_presence;
      TextView tvPresence = (TextView) ViewFinder.findView(id, rootView);
      if (tvPresence == null) {
        break missingId;
      }

      return new UikitLayoutContactItemBinding((ConstraintLayout) rootView, emPresence,
          emPresenceLayout, header, itemLayout, tvName, tvPresence);
    }
    // Example: if em_presence_layout is missing, em_presence is found first, id becomes
    // R.id.em_presence_layout, and that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
