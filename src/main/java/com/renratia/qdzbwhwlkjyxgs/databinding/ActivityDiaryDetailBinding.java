/*
 * Gives typed access to the seventeen child views of the activity_diary_detail layout, whose root
 * must be a RelativeLayout. Both inflate overloads end in bind, and bind can also be called
 * directly on a tree that is already inflated. bind looks the children up one at a time in field
 * order and casts each to its declared widget class. The first id not found ends the labeled block
 * and becomes a NullPointerException naming that resource, so an instance exists only for a fully
 * resolved tree and no public field is null.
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
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;


public final class ActivityDiaryDetailBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivHaveData;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLineTwo;

  /**
   * A RelativeLayout nested under the root, separate from rootView; bind finds it by its own id.
   */
  @NonNull
  public final RelativeLayout reTime;

  /**
   * Only the RecyclerView instance is held here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final TextView tvAI;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumLabel;

  @NonNull
  public final TextView tvTextLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleBottom;

  @NonNull
  public final TextView tvTitleDiary;

  @NonNull
  public final TextView tvTitleMiddle;

  @NonNull
  public final TextView tvYear;

  /**
   * Typed as plain View, so bind stores whatever view has this id without a cast, and this lookup
   * can fail only by the id being absent.
   */
  @NonNull
  public final View viewHeight;

  private ActivityDiaryDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBottomLine, @NonNull ImageView ivHaveData, @NonNull ImageView ivLine,
      @NonNull ImageView ivLineTwo, @NonNull RelativeLayout reTime,
      @NonNull RecyclerView recyclerViewLabel, @NonNull TextView tvAI, @NonNull TextView tvContent,
      @NonNull TextView tvNumLabel, @NonNull TextView tvTextLabel, @NonNull TextView tvTime,
      @NonNull TextView tvTitleBottom, @NonNull TextView tvTitleDiary,
      @NonNull TextView tvTitleMiddle, @NonNull TextView tvYear, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBottomLine = ivBottomLine;
    this.ivHaveData = ivHaveData;
    this.ivLine = ivLine;
    this.ivLineTwo = ivLineTwo;
    this.reTime = reTime;
    this.recyclerViewLabel = recyclerViewLabel;
    this.tvAI = tvAI;
    this.tvContent = tvContent;
    this.tvNumLabel = tvNumLabel;
    this.tvTextLabel = tvTextLabel;
    this.tvTime = tvTime;
    this.tvTitleBottom = tvTitleBottom;
    this.tvTitleDiary = tvTitleDiary;
    this.tvTitleMiddle = tvTitleMiddle;
    this.tvYear = tvYear;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root's layout params
    // come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the inflated layout root; with
    // true it would return the parent, and bind would be handed the wrong view. Attaching, when
    // asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_diary_detail, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBack;
      // The cast throws ClassCastException if the view carrying this id is of another class; the
      // null check below does not catch that case.
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBottomLine;
      ImageView ivBottomLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.ivHaveData;
      ImageView ivHaveData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHaveData == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivLineTwo;
      ImageView ivLineTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLineTwo == null) {
        break missingId;
      }

      id = R.id.reTime;
      RelativeLayout reTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reTime == null) {
        break missingId;
      }

      id = R.id.recyclerViewLabel;
      RecyclerView recyclerViewLabel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      id = R.id.tvAI;
      TextView tvAI = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAI == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNumLabel;
      TextView tvNumLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumLabel == null) {
        break missingId;
      }

      id = R.id.tvTextLabel;
      TextView tvTextLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextLabel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleBottom;
      TextView tvTitleBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      id = R.id.tvTitleDiary;
      TextView tvTitleDiary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDiary == null) {
        break missingId;
      }

      id = R.id.tvTitleMiddle;
      TextView tvTitleMiddle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMiddle == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the root cast still throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityDiaryDetailBinding((RelativeLayout) rootView, ivBack, ivBottomLine,
          ivHaveData, ivLine, ivLineTwo, reTime, recyclerViewLabel, tvAI, tvContent, tvNumLabel,
          tvTextLabel, tvTime, tvTitleBottom, tvTitleDiary, tvTitleMiddle, tvYear, viewHeight);
    }
    // Only reached through a break, so id holds the first failed lookup and later ids are never
    // checked: if ivHaveData and tvYear were both missing, the message would end with
    // id/ivHaveData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
