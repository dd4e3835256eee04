/*
 * Inflates or wraps the item_checkin_day layout and resolves its five child views into public
 * final fields, so callers get typed handles instead of repeated id lookups. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. bind then either builds
 * the binding or throws, naming the first id it could not find. The root is cast to LinearLayout,
 * so bind only accepts a view tree whose root has that type. getRoot returns that same root
 * instance.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;

/**
 * Holds only references to views; it owns no state of its own, so it is valid only as long as the
 * inflated tree it was built from is in use.
 */
public final class ItemCheckinDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDayBg;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final TextView tvGoldLabel;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded; every field
   * is therefore non-null once the object exists.
   */
  private ItemCheckinDayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDayBg, @NonNull ImageView ivCheck, @NonNull TextView tvBonus,
      @NonNull TextView tvDayName, @NonNull TextView tvGoldLabel) {
    this.rootView = rootView;
    this.clDayBg = clDayBg;
    this.ivCheck = ivCheck;
    this.tvBonus = tvBonus;
    this.tvDayName = tvDayName;
    this.tvGoldLabel = tvGoldLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckinDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without layout params from any
    // parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckinDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and adds the view afterwards, so the inflated root (not the
    // parent) is what reaches bind; the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_checkin_day, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws, so callers that ask to attach
      // must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckinDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clDayBg;
      ConstraintLayout clDayBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDayBg == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      TextView tvDayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tvGoldLabel;
      TextView tvGoldLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoldLabel == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root of the passed tree is not a
      // LinearLayout.
      return new ItemCheckinDayBinding((LinearLayout) rootView, clDayBg, ivCheck, tvBonus,
          tvDayName, tvGoldLabel);
    }
    // Reached only through a break, while id still holds the failed lookup. For example, if
    // clDayBg is found but ivCheck is not, the message names the ivCheck resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
