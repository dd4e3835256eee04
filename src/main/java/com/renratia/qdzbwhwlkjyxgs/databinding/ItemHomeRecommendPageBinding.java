/*
 * Turns the item_home_recommend_page layout into a typed holder of nineteen child views under a
 * RelativeLayout root. Both inflate overloads inflate detached, optionally add the view to the
 * parent, and then call bind. bind looks up every child by id in the declared order and stops at
 * the first one that is absent, throwing with that id's resource name. Only if all lookups succeed
 * does it call the private constructor, so a returned binding never has a null field. The types
 * cast in bind must match the layout's real view classes, or a ClassCastException is thrown
 * instead.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


import com.google.android.material.imageview.ShapeableImageView;
import com.renratia.app.R;

public final class ItemHomeRecommendPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout even though its name starts with cl; bind casts the view with this id to
   * LinearLayout, so the layout must keep that class for it.
   */
  @NonNull
  public final LinearLayout clJianjie;

  /**
   * Unlike clJianjie, this one is cast to ConstraintLayout, so the prefix of a field name does not
   * tell its type here; go by the declared type.
   */
  @NonNull
  public final ConstraintLayout clOpeningParent;

  /**
   * A Material ShapeableImageView rather than a plain ImageView; swapping the layout's element for
   * a plain ImageView would make the cast in bind fail.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDiscussContent;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llQipao;

  @NonNull
  public final RelativeLayout reBottom;

  @NonNull
  public final RelativeLayout reOpening;

  /**
   * Only the view is bound here; no adapter or layout manager is set by this class, so the code
   * using the binding must supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvDiscussCount;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvJianjieLabel;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOpening;

  /**
   * Private; bind is the only caller and passes arguments in this exact order, so adding a field
   * means changing the constructor, the lookup chain and the call together.
   */
  private ItemHomeRecommendPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clJianjie, @NonNull ConstraintLayout clOpeningParent,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivLike,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDiscussContent,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llQipao, @NonNull RelativeLayout reBottom,
      @NonNull RelativeLayout reOpening, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContent, @NonNull TextView tvCreateName, @NonNull TextView tvDiscussCount,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvJianjieLabel,
      @NonNull TextView tvLikeCount, @NonNull TextView tvNickname, @NonNull TextView tvOpening) {
    this.rootView = rootView;
    this.clJianjie = clJianjie;
    this.clOpeningParent = clOpeningParent;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.llBottom = llBottom;
    this.llDiscussContent = llDiscussContent;
    this.llLike = llLike;
    this.llQipao = llQipao;
    this.reBottom = reBottom;
    this.reOpening = reOpening;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvCreateName = tvCreateName;
    this.tvDiscussCount = tvDiscussCount;
    this.tvGroupTitle = tvGroupTitle;
    this.tvJianjieLabel = tvJianjieLabel;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvOpening = tvOpening;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached view with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, then adds manually, so bind always receives the
    // inflated RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.item_home_recommend_page, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here before any binding is built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and the first null wins, so if both llLike and tvOpening
    // are absent, the exception names llLike.
    missingId: {
      id = R.id.clJianjie;
      LinearLayout clJianjie = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clJianjie == null) {
        break missingId;
      }

      id = R.id.clOpeningParent;
      ConstraintLayout clOpeningParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOpeningParent == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The cast runs right after the lookup, so a view of the wrong class fails here with
      // ClassCastException rather than reaching the missing-id message.
      ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llDiscussContent;
      LinearLayout llDiscussContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiscussContent == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llQipao;
      LinearLayout llQipao = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llQipao == null) {
        break missingId;
      }

      id = R.id.reBottom;
      RelativeLayout reBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reBottom == null) {
        break missingId;
      }

      id = R.id.reOpening;
      RelativeLayout reOpening = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reOpening == null) {
        break missingId;
      }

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

      id = R.id.tvCreateName;
      TextView tvCreateName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tvDiscussCount;
      TextView tvDiscussCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussCount == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvJianjieLabel;
      TextView tvJianjieLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJianjieLabel == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOpening;
      TextView tvOpening = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpening == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout, matching the type
      // getRoot returns.
      return new ItemHomeRecommendPageBinding((RelativeLayout) rootView, clJianjie,
          clOpeningParent, ivHead, ivLike, llBottom, llDiscussContent, llLike, llQipao, reBottom,
          reOpening, recyclerView, tvContent, tvCreateName, tvDiscussCount, tvGroupTitle,
          tvJianjieLabel, tvLikeCount, tvNickname, tvOpening);
    }
    // Only reachable via break; id holds the lookup that returned null, and getResourceName
    // converts it to the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
