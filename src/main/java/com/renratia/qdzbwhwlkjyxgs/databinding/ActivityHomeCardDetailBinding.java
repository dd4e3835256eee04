/*
 * Binds a RelativeLayout-rooted screen to typed fields: two images, a ConstraintLayout, a
 * RecyclerView inside a SmartRefreshLayout from the scwang refresh library, a title text and a
 * plain View. The inflate overloads end in bind. bind tries seven id lookups in order and either
 * builds the instance through the private constructor or throws, naming the first id it did not
 * find.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class ActivityHomeCardDetailBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled from the id view_offset_helper, not from an id spelled like this field. Search the
   * layout by that id when changing it.
   */
  @NonNull
  public final View viewOffsetHelper;

  private ActivityHomeCardDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull ConstraintLayout llParent,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvTitle, @NonNull View viewOffsetHelper) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llParent = llParent;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
    this.viewOffsetHelper = viewOffsetHelper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used so the inflater can make layout params. Attaching is done below with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCardDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llParent;
      ConstraintLayout llParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      // The cast to the refresh library's layout type throws a ClassCastException if the layout
      // puts another widget under this id.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id name differs from the field name, and this is the last lookup before the instance
      // is built.
      id = R.id.view_offset_helper;
      View viewOffsetHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewOffsetHelper == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views. A root that is not a RelativeLayout
      // fails this cast with a ClassCastException instead of the missing-view message.
      return new ActivityHomeCardDetailBinding((RelativeLayout) rootView, ivBack, ivIcon, llParent,
          recyclerView, smartRefresh, tvTitle, viewOffsetHelper);
    }
    // If every view up to smartRefresh exists but tvTitle does not, id still holds R.id.tvTitle,
    // so the message ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
