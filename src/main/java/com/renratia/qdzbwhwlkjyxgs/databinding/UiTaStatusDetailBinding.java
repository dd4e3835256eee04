/*
 * Wraps the inflated ui_ta_status_detail layout in an object that exposes each of its required
 * child views as a typed, non-null field. The only way to get an instance is through inflate or
 * bind: inflate builds the view tree and hands its root to bind. bind looks up each child by id in
 * a fixed order, stops at the first one that cannot be found, and throws with that id's resource
 * name. When every lookup succeeds, bind passes all the views to the private constructor, which
 * stores them once. The fields are final and never change after that.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


/**
 * Holds references only. Callers reach the child views directly through the public final fields,
 * and reach the top of the tree through getRoot.
 */
public final class UiTaStatusDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. It stays private and is exposed only through
   * getRoot, so callers cannot swap it out.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is final and set once by the constructor from a lookup in
   * bind that did not return null. Reading it after construction never yields null.
   */
  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final ConstraintLayout clHaoGan;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clTrust;

  @NonNull
  public final ConstraintLayout clrelyon;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCostom;

  @NonNull
  public final ImageView ivKe;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  /**
   * The four ProgressBar fields are only found and stored here. Their progress, range and
   * visibility come from the layout file or from the calling code.
   */
  @NonNull
  public final ProgressBar progressControl;

  @NonNull
  public final ProgressBar progressHao;

  @NonNull
  public final ProgressBar progressRely;

  @NonNull
  public final ProgressBar progressTrust;

  @NonNull
  public final RelativeLayout reHead;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionContent;

  @NonNull
  public final TextView tvAnima;

  @NonNull
  public final TextView tvBulbContent;

  @NonNull
  public final TextView tvBulbLabel;

  @NonNull
  public final TextView tvBulbTitle;

  @NonNull
  public final TextView tvControlContent;

  @NonNull
  public final TextView tvControlLabel;

  @NonNull
  public final TextView tvControlNum;

  @NonNull
  public final TextView tvCostume;

  @NonNull
  public final TextView tvCostumeContent;

  @NonNull
  public final TextView tvHaoNum;

  @NonNull
  public final TextView tvHaogandu;

  @NonNull
  public final TextView tvHaoganduLabel;

  @NonNull
  public final TextView tvKwContent;

  @NonNull
  public final TextView tvKwLabel;

  @NonNull
  public final TextView tvKwTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOsContent;

  @NonNull
  public final TextView tvOsLabel;

  @NonNull
  public final TextView tvOsTitle;

  @NonNull
  public final TextView tvRelyContent;

  @NonNull
  public final TextView tvRelyLabel;

  @NonNull
  public final TextView tvRelyNum;

  @NonNull
  public final TextView tvTitleCentry;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvTrustContent;

  @NonNull
  public final TextView tvTrustLabel;

  @NonNull
  public final TextView tvTrustNum;

  /**
   * The fields typed as plain View receive no cast in bind. Any widget class carrying the matching
   * id in the layout satisfies them.
   */
  @NonNull
  public final View viewControlBottom;

  @NonNull
  public final View viewControlTop;

  @NonNull
  public final View viewHaoganduBottom;

  @NonNull
  public final View viewHaoganduTop;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final View viewRelyBottom;

  @NonNull
  public final View viewRelyTop;

  @NonNull
  public final View viewTrustBottom;

  @NonNull
  public final View viewTrustTop;

  private UiTaStatusDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clControl, @NonNull ConstraintLayout clHaoGan,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clTrust,
      @NonNull ConstraintLayout clrelyon, @NonNull FrameLayout flAvatar, @NonNull ImageView ivAction,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivCostom,
      @NonNull ImageView ivKe, @NonNull ImageView ivOne, @NonNull ImageView ivTwo,
      @NonNull ProgressBar progressControl, @NonNull ProgressBar progressHao,
      @NonNull ProgressBar progressRely, @NonNull ProgressBar progressTrust,
      @NonNull RelativeLayout reHead, @NonNull TextView tvAction, @NonNull TextView tvActionContent,
      @NonNull TextView tvAnima, @NonNull TextView tvBulbContent, @NonNull TextView tvBulbLabel,
      @NonNull TextView tvBulbTitle, @NonNull TextView tvControlContent,
      @NonNull TextView tvControlLabel, @NonNull TextView tvControlNum, @NonNull TextView tvCostume,
      @NonNull TextView tvCostumeContent, @NonNull TextView tvHaoNum, @NonNull TextView tvHaogandu,
      @NonNull TextView tvHaoganduLabel, @NonNull TextView tvKwContent, @NonNull TextView tvKwLabel,
      @NonNull TextView tvKwTitle, @NonNull TextView tvLocation, @NonNull TextView tvOsContent,
      @NonNull TextView tvOsLabel, @NonNull TextView tvOsTitle, @NonNull TextView tvRelyContent,
      @NonNull TextView tvRelyLabel, @NonNull TextView tvRelyNum, @NonNull TextView tvTitleCentry,
      @NonNull TextView tvTitleLabel, @NonNull TextView tvTitleThree, @NonNull TextView tvTitleTwo,
      @NonNull TextView tvTrustContent, @NonNull TextView tvTrustLabel, @NonNull TextView tvTrustNum,
      @NonNull View viewControlBottom, @NonNull View viewControlTop,
      @NonNull View viewHaoganduBottom, @NonNull View viewHaoganduTop, @NonNull View viewHeight,
      @NonNull View viewRelyBottom, @NonNull View viewRelyTop, @NonNull View viewTrustBottom,
      @NonNull View viewTrustTop) {
    // Plain field assignments with no dependencies on each other. Their order does not matter, and
    // no view is touched or modified here.
    this.rootView = rootView;
    this.clControl = clControl;
    this.clHaoGan = clHaoGan;
    this.clHeader = clHeader;
    this.clTrust = clTrust;
    this.clrelyon = clrelyon;
    this.flAvatar = flAvatar;
    this.ivAction = ivAction;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCostom = ivCostom;
    this.ivKe = ivKe;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.progressControl = progressControl;
    this.progressHao = progressHao;
    this.progressRely = progressRely;
    this.progressTrust = progressTrust;
    this.reHead = reHead;
    this.tvAction = tvAction;
    this.tvActionContent = tvActionContent;
    this.tvAnima = tvAnima;
    this.tvBulbContent = tvBulbContent;
    this.tvBulbLabel = tvBulbLabel;
    this.tvBulbTitle = tvBulbTitle;
    this.tvControlContent = tvControlContent;
    this.tvControlLabel = tvControlLabel;
    this.tvControlNum = tvControlNum;
    this.tvCostume = tvCostume;
    this.tvCostumeContent = tvCostumeContent;
    this.tvHaoNum = tvHaoNum;
    this.tvHaogandu = tvHaogandu;
    this.tvHaoganduLabel = tvHaoganduLabel;
    this.tvKwContent = tvKwContent;
    this.tvKwLabel = tvKwLabel;
    this.tvKwTitle = tvKwTitle;
    this.tvLocation = tvLocation;
    this.tvOsContent = tvOsContent;
    this.tvOsLabel = tvOsLabel;
    this.tvOsTitle = tvOsTitle;
    this.tvRelyContent = tvRelyContent;
    this.tvRelyLabel = tvRelyLabel;
    this.tvRelyNum = tvRelyNum;
    this.tvTitleCentry = tvTitleCentry;
    this.tvTitleLabel = tvTitleLabel;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
    this.tvTrustContent = tvTrustContent;
    this.tvTrustLabel = tvTrustLabel;
    this.tvTrustNum = tvTrustNum;
    this.viewControlBottom = viewControlBottom;
    this.viewControlTop = viewControlTop;
    this.viewHaoganduBottom = viewHaoganduBottom;
    this.viewHaoganduTop = viewHaoganduTop;
    this.viewHeight = viewHeight;
    this.viewRelyBottom = viewRelyBottom;
    this.viewRelyTop = viewRelyTop;
    this.viewTrustBottom = viewTrustBottom;
    this.viewTrustTop = viewTrustTop;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to RelativeLayout. This is sound because bind
   * casts the root to that type before constructing the binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false. The result has no container to build layout
   * parameters from, and the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static UiTaStatusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, and then binds it. If attachToParent is
   * true, parent must be non-null, because parent.addView is called on it directly.
   */
  @NonNull
  public static UiTaStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is false, so the inflater uses parent only to create
    // matching layout parameters for the root. The view is not added here, and the returned root
    // is the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.ui_ta_status_detail, parent, false);
    // Attaching with a separate addView after inflation keeps root pointing at the layout's own
    // top view. bind below needs that view, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree whether or not it was attached. A failed lookup therefore throws
    // after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose tree holds this layout's ids, for example a view
   * inflated elsewhere. The view itself must be a RelativeLayout, or the final cast fails.
   */
  @NonNull
  public static UiTaStatusDetailBinding bind(@NonNull View view) {
    // id holds the last looked-up view id, so a missing one can be reported.
    int id;
    // The labeled block gives every failed lookup one shared exit. Each check breaks straight to
    // the error code after the block, and only the success path returns from inside it.
    missingId: {
      // id is set before each lookup, so when the null check breaks out it still holds the id that
      // failed. Lookups run in the order written, and only the first missing view is reported. For
      // example, if both ivKe and tvLocation were absent, the error would name ivKe, because its
      // lookup comes first.
      id = R.id.clControl;
      // ViewBindings.findChildViewById searches beneath the given view for this id. The explicit
      // cast throws ClassCastException if the layout gives this id to a widget of a different
      // class; that is a separate failure from the missing-view path.
      ConstraintLayout clControl = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.clHaoGan;
      ConstraintLayout clHaoGan = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (clHaoGan == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clTrust;
      ConstraintLayout clTrust = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (clTrust == null) {
        break missingId;
      }

      id = R.id.clrelyon;
      ConstraintLayout clrelyon = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
      if (clrelyon == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCostom;
      ImageView ivCostom = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivCostom == null) {
        break missingId;
      }

      id = R.id.ivKe;
      ImageView ivKe = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivKe == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.progressControl;
      ProgressBar progressControl = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (progressControl == null) {
        break missingId;
      }

      id = R.id.progressHao;
      ProgressBar progressHao = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (progressHao == null) {
        break missingId;
      }

      id = R.id.progressRely;
      ProgressBar progressRely = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (progressRely == null) {
        break missingId;
      }

      id = R.id.progressTrust;
      ProgressBar progressTrust = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (progressTrust == null) {
        break missingId;
      }

      // reHead is a RelativeLayout found by id among the descendants, unlike the root, which is
      // taken from the view argument itself.
      id = R.id.reHead;
      RelativeLayout reHead = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (reHead == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvActionContent;
      TextView tvActionContent = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvActionContent == null) {
        break missingId;
      }

      id = R.id.tvAnima;
      TextView tvAnima = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvAnima == null) {
        break missingId;
      }

      id = R.id.tvBulbContent;
      TextView tvBulbContent = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvBulbContent == null) {
        break missingId;
      }

      id = R.id.tvBulbLabel;
      TextView tvBulbLabel = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvBulbLabel == null) {
        break missingId;
      }

      id = R.id.tvBulbTitle;
      TextView tvBulbTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvBulbTitle == null) {
        break missingId;
      }

      id = R.id.tvControlContent;
      TextView tvControlContent = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvControlContent == null) {
        break missingId;
      }

      id = R.id.tvControlLabel;
      TextView tvControlLabel = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvControlLabel == null) {
        break missingId;
      }

      id = R.id.tvControlNum;
      TextView tvControlNum = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvControlNum == null) {
        break missingId;
      }

      id = R.id.tvCostume;
      TextView tvCostume = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvCostume == null) {
        break missingId;
      }

      id = R.id.tvCostumeContent;
      TextView tvCostumeContent = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvCostumeContent == null) {
        break missingId;
      }

      id = R.id.tvHaoNum;
      TextView tvHaoNum = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvHaoNum == null) {
        break missingId;
      }

      id = R.id.tvHaogandu;
      TextView tvHaogandu = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvHaogandu == null) {
        break missingId;
      }

      id = R.id.tvHaoganduLabel;
      TextView tvHaoganduLabel = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvHaoganduLabel == null) {
        break missingId;
      }

      id = R.id.tvKwContent;
      TextView tvKwContent = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvKwContent == null) {
        break missingId;
      }

      id = R.id.tvKwLabel;
      TextView tvKwLabel = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvKwLabel == null) {
        break missingId;
      }

      id = R.id.tvKwTitle;
      TextView tvKwTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvKwTitle == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOsContent;
      TextView tvOsContent = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvOsContent == null) {
        break missingId;
      }

      id = R.id.tvOsLabel;
      TextView tvOsLabel = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvOsLabel == null) {
        break missingId;
      }

      id = R.id.tvOsTitle;
      TextView tvOsTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvOsTitle == null) {
        break missingId;
      }

      id = R.id.tvRelyContent;
      TextView tvRelyContent = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvRelyContent == null) {
        break missingId;
      }

      id = R.id.tvRelyLabel;
      TextView tvRelyLabel = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvRelyLabel == null) {
        break missingId;
      }

      id = R.id.tvRelyNum;
      TextView tvRelyNum = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvRelyNum == null) {
        break missingId;
      }

      id = R.id.tvTitleCentry;
      TextView tvTitleCentry = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTitleCentry == null) {
        break missingId;
      }

      id = R.id.tvTitleLabel;
      TextView tvTitleLabel = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.tvTitleThree;
      TextView tvTitleThree = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tvTrustContent;
      TextView tvTrustContent = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTrustContent == null) {
        break missingId;
      }

      id = R.id.tvTrustLabel;
      TextView tvTrustLabel = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTrustLabel == null) {
        break missingId;
      }

      id = R.id.tvTrustNum;
      TextView tvTrustNum = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTrustNum == null) {
        break missingId;
      }

      // No cast is needed from here on, because these fields are declared as View. Only a missing
      // id can fail for them.
      id = R.id.viewControlBottom;
      View viewControlBottom = ViewBindings.findChildViewById(view, id);
      if (viewControlBottom == null) {
        break missingId;
      }

      id = R.id.viewControlTop;
      View viewControlTop = ViewBindings.findChildViewById(view, id);
      if (viewControlTop == null) {
        break missingId;
      }

      id = R.id.viewHaoganduBottom;
      View viewHaoganduBottom = ViewBindings.findChildViewById(view, id);
      if (viewHaoganduBottom == null) {
        break missingId;
      }

      id = R.id.viewHaoganduTop;
      View viewHaoganduTop = ViewBindings.findChildViewById(view, id);
      if (viewHaoganduTop == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(view, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.viewRelyBottom;
      View viewRelyBottom = ViewBindings.findChildViewById(view, id);
      if (viewRelyBottom == null) {
        break missingId;
      }

      id = R.id.viewRelyTop;
      View viewRelyTop = ViewBindings.findChildViewById(view, id);
      if (viewRelyTop == null) {
        break missingId;
      }

      id = R.id.viewTrustBottom;
      View viewTrustBottom = ViewBindings.findChildViewById(view, id);
      if (viewTrustBottom == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means every field of the binding has a
      // non-null view.
      id = R.id.viewTrustTop;
      View viewTrustTop = ViewBindings.findChildViewById(view, id);
      if (viewTrustTop == null) {
        break missingId;
      }

      // Only the root is cast without a lookup, because it is the view that was passed in. If that
      // view is not a RelativeLayout, this throws ClassCastException even though all children were
      // found.
      return new UiTaStatusDetailBinding((RelativeLayout) view, clControl, clHaoGan, clHeader,
          clTrust, clrelyon, flAvatar, ivAction, ivAvatar, ivBack, ivCostom, ivKe, ivOne, ivTwo,
          progressControl, progressHao, progressRely, progressTrust, reHead, tvAction,
          tvActionContent, tvAnima, tvBulbContent, tvBulbLabel, tvBulbTitle, tvControlContent,
          tvControlLabel, tvControlNum, tvCostume, tvCostumeContent, tvHaoNum, tvHaogandu,
          tvHaoganduLabel, tvKwContent, tvKwLabel, tvKwTitle, tvLocation, tvOsContent, tvOsLabel,
          tvOsTitle, tvRelyContent, tvRelyLabel, tvRelyNum, tvTitleCentry, tvTitleLabel,
          tvTitleThree, tvTitleTwo, tvTrustContent, tvTrustLabel, tvTrustNum, viewControlBottom,
          viewControlTop, viewHaoganduBottom, viewHaoganduTop, viewHeight, viewRelyBottom,
          viewRelyTop, viewTrustBottom, viewTrustTop);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName turns it into the readable package:type/entry form for the message.
    String missingId = view.getResources().getResourceName(id);
    // Failing loudly here means callers never receive a binding with null fields. A layout that
    // drops any of these ids fails at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
