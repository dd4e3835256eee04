/*
 * Holds typed references to seventeen views of the activity_voice_list layout, under a
 * RelativeLayout root. These include two separate RecyclerViews and several LinearLayout rows and
 * TextView labels. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * each id up in declaration order and builds the binding only when every one is found; otherwise
 * it throws naming the first missing id. Fields are final and never null on a returned binding.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;


public final class ActivityVoiceListBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout llBuyVoice;

  @NonNull
  public final LinearLayout llCreateMyVoice;

  @NonNull
  public final LinearLayout llMyVoice;

  @NonNull
  public final LinearLayout llSystemVoice;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final RecyclerView rvVoiceList;

  @NonNull
  public final RecyclerView rvVoiceListMy;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvMyCardNum;

  @NonNull
  public final TextView tvMyVoiceLabel;

  @NonNull
  public final TextView tvMyVoiceSize;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSelectVoiceTitle;

  @NonNull
  public final TextView tvSystemLabel;

  /**
   * This constructor is private, so instances come only from bind, which has already checked that
   * each of the seventeen arguments is non-null.
   */
  private ActivityVoiceListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
      @NonNull LinearLayout llBuyVoice, @NonNull LinearLayout llCreateMyVoice,
      @NonNull LinearLayout llMyVoice, @NonNull LinearLayout llSystemVoice,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout reTop, @NonNull RecyclerView rvVoiceList,
      @NonNull RecyclerView rvVoiceListMy, @NonNull TextView tvBoy, @NonNull TextView tvGirl,
      @NonNull TextView tvMyCardNum, @NonNull TextView tvMyVoiceLabel,
      @NonNull TextView tvMyVoiceSize, @NonNull TextView tvNoData,
      @NonNull TextView tvSelectVoiceTitle, @NonNull TextView tvSystemLabel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llBuyVoice = llBuyVoice;
    this.llCreateMyVoice = llCreateMyVoice;
    this.llMyVoice = llMyVoice;
    this.llSystemVoice = llSystemVoice;
    this.llTop = llTop;
    this.reTop = reTop;
    this.rvVoiceList = rvVoiceList;
    this.rvVoiceListMy = rvVoiceListMy;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
    this.tvMyCardNum = tvMyCardNum;
    this.tvMyVoiceLabel = tvMyVoiceLabel;
    this.tvMyVoiceSize = tvMyVoiceSize;
    this.tvNoData = tvNoData;
    this.tvSelectVoiceTitle = tvSelectVoiceTitle;
    this.tvSystemLabel = tvSystemLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so matching layout params are built, never to attach. The attach
    // step below is the single place the root is added.
    View root = inflater.inflate(R.layout.activity_voice_list, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id left on the failing view. For example, if
    // rvVoiceListMy is absent, eight views are found, id is R.id.rvVoiceListMy, and the last eight
    // lookups never run.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.llBuyVoice;
      // Throws ClassCastException if the view with this id is not a LinearLayout.
      LinearLayout llBuyVoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBuyVoice == null) {
        break missingId;
      }

      id = R.id.llCreateMyVoice;
      LinearLayout llCreateMyVoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCreateMyVoice == null) {
        break missingId;
      }

      id = R.id.llMyVoice;
      LinearLayout llMyVoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyVoice == null) {
        break missingId;
      }

      id = R.id.llSystemVoice;
      LinearLayout llSystemVoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSystemVoice == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.reTop;
      // Unlike the ll rows above, this one is cast to RelativeLayout, so the layout must declare
      // it as that type or a subclass.
      RelativeLayout reTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.rvVoiceList;
      RecyclerView rvVoiceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceList == null) {
        break missingId;
      }

      id = R.id.rvVoiceListMy;
      // Uses its own id, distinct from rvVoiceList, so the two lists resolve to different
      // RecyclerView instances.
      RecyclerView rvVoiceListMy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceListMy == null) {
        break missingId;
      }

      id = R.id.tvBoy;
      TextView tvBoy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tvGirl;
      TextView tvGirl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tvMyCardNum;
      TextView tvMyCardNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyCardNum == null) {
        break missingId;
      }

      id = R.id.tvMyVoiceLabel;
      TextView tvMyVoiceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoiceLabel == null) {
        break missingId;
      }

      id = R.id.tvMyVoiceSize;
      TextView tvMyVoiceSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoiceSize == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSelectVoiceTitle;
      TextView tvSelectVoiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectVoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvSystemLabel;
      TextView tvSystemLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSystemLabel == null) {
        break missingId;
      }

      // Reached only after all seventeen views were found. rootView must be a RelativeLayout for
      // this cast.
      return new ActivityVoiceListBinding((RelativeLayout) rootView, btnSave, llBuyVoice,
          llCreateMyVoice, llMyVoice, llSystemVoice, llTop, reTop, rvVoiceList, rvVoiceListMy, tvBoy,
          tvGirl, tvMyCardNum, tvMyVoiceLabel, tvMyVoiceSize, tvNoData, tvSelectVoiceTitle,
          tvSystemLabel);
    }
    // getResourceName turns the stored numeric id into a package:type/entry name, so the message
    // points at the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
