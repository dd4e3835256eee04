/*
 * Wraps an inflated ui_main view tree so its children can be reached through typed fields instead
 * of repeated lookups. Both inflate overloads end in bind, which finds every required child by id
 * and throws on the first one absent. Otherwise bind builds the holder through the private
 * constructor, and its fields never change afterwards. The layout root must be a LinearLayout,
 * because bind casts it and also exposes it as reParent.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.renratia.app.R;


public final class UiMainBinding implements ViewBinding {
  /**
   * The object getRoot returns; reParent holds the very same view.
   */
  private final LinearLayout rootView;

  public final FrameLayout frameLayout;

  public final ImageView ivFind;

  public final ImageView ivHome;

  public final ImageView ivMine;

  public final ImageView ivMsg;

  public final LinearLayout llBottom;

  public final LinearLayout llFind;

  public final LinearLayout llHome;

  public final LinearLayout llMine;

  public final LinearLayout llMsgLabel;

  public final RelativeLayout reMsg;

  public final LinearLayout reParent;

  public final TextView tvUnReadCount;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private UiMainBinding(LinearLayout rootView, FrameLayout frameLayout,
      ImageView ivFind, ImageView ivHome, ImageView ivMine,
      ImageView ivMsg, LinearLayout llBottom, LinearLayout llFind,
      LinearLayout llHome, LinearLayout llMine, LinearLayout llMsgLabel,
      RelativeLayout reMsg, LinearLayout reParent,
      TextView tvUnReadCount) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivFind = ivFind;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivMsg = ivMsg;
    this.llBottom = llBottom;
    this.llFind = llFind;
    this.llHome = llHome;
    this.llMine = llMine;
    this.llMsgLabel = llMsgLabel;
    this.reMsg = reMsg;
    this.reParent = reParent;
    this.tvUnReadCount = tvUnReadCount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's own layout_* attributes get no container to build params from,
   * and the result is left detached; the caller must add getRoot() somewhere itself.
   */
  public static UiMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards with addView, so the root
   * returned is the inflated view and not the parent, while parent still supplies layout params
   * during inflation. If attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  public static UiMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first null ends the labeled block early. A view found
   * with the wrong type fails its cast with ClassCastException instead.
   */
  public static UiMainBinding bind(View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivFind;
      ImageView ivFind = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMine;
      ImageView ivMine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      ImageView ivMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llFind;
      LinearLayout llFind = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFind == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llMine;
      LinearLayout llMine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.llMsgLabel;
      LinearLayout llMsgLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMsgLabel == null) {
        break missingId;
      }

      id = R.id.reMsg;
      RelativeLayout reMsg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reMsg == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, since findChildViewById searches only
      // below the root. It needs no null check and leaves id unchanged.
      LinearLayout reParent = (LinearLayout) rootView;

      id = R.id.tvUnReadCount;
      TextView tvUnReadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadCount == null) {
        break missingId;
      }

      return new UiMainBinding((LinearLayout) rootView, frameLayout, ivFind, ivHome, ivMine, ivMsg,
          llBottom, llFind, llHome, llMine, llMsgLabel, reMsg, reParent, tvUnReadCount);
    }
    // For example, if ivHome is absent, id still equals R.id.ivHome, and the message ends with its
    // full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
