/*
 * Binds the dialog_new_recommend_jianjie layout, rooted in a LinearLayout, to typed fields for an
 * image, a RecyclerView and two text views. Both inflate methods feed bind, which looks up four
 * children by id and throws if any is absent. llParent is not looked up at all: bind takes it from
 * the root view itself, so llParent and getRoot() return the same object.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;


public final class DialogNewRecommendJianjieBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivEndIcon;

  /**
   * Same object as rootView; bind fills it from the root, not from a child lookup.
   */
  public final LinearLayout llParent;

  public final RecyclerView recyclerView;

  public final TextView tvContent;

  public final TextView tvJianjieLabel;

  private DialogNewRecommendJianjieBinding(LinearLayout rootView,
      ImageView ivEndIcon, LinearLayout llParent,
      RecyclerView recyclerView, TextView tvContent,
      TextView tvJianjieLabel) {
    this.rootView = rootView;
    this.ivEndIcon = ivEndIcon;
    this.llParent = llParent;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvJianjieLabel = tvJianjieLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogNewRecommendJianjieBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogNewRecommendJianjieBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_recommend_jianjie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogNewRecommendJianjieBinding bind(View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The lookup order is ivEndIcon, recyclerView, tvContent, tvJianjieLabel; the first null
      // ends the block, and the error names that id.
      id = R.id.ivEndIcon;
      ImageView ivEndIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so this step has no null check and leaves id
      // unchanged.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvJianjieLabel;
      TextView tvJianjieLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJianjieLabel == null) {
        break missingId;
      }

      return new DialogNewRecommendJianjieBinding((LinearLayout) rootView, ivEndIcon, llParent,
          recyclerView, tvContent, tvJianjieLabel);
    }
    // id holds the id of the first child not found, which is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
