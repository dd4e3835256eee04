/*
 * Wraps one inflated layout whose LinearLayout root holds five text children. inflate creates the
 * view and hands it to bind. bind looks up tvGoldNum, tvLink, tvStatus, tvTime and tvTitle in that
 * order and returns a holder only when all five exist. Callers then set text through the public
 * final fields and attach the view through getRoot.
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


import com.renratia.app.R;


public final class AdapterSeedingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterSeedingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoldNum, @NonNull TextView tvLink, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvGoldNum = tvGoldNum;
    this.tvLink = tvLink;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSeedingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSeedingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and the optional addView comes after it. Passing parent still
    // lets the inflater build layout params that match that container.
    View root = inflater.inflate(R.layout.adapter_seeding_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSeedingRecordBinding bind(@NonNull View rootView) {

    int id;
    // The checks run in declaration order. If both tvLink and tvTime were absent, the exception
    // would name tvLink, because the break happens before tvTime is tried.
    missingId: {
      id = R.id.tvGoldNum;
      TextView tvGoldNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. A different root type fails with
      // ClassCastException rather than the missing-view message.
      return new AdapterSeedingRecordBinding((LinearLayout) rootView, tvGoldNum, tvLink, tvStatus,
          tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. An id
    // unknown to these resources would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
