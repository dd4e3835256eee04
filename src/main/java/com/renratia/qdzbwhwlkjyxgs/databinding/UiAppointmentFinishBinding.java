/*
 * Binds the views of the appointment-finish layout to typed fields so callers never look views up
 * by id themselves. A caller gets an instance from one of the two inflate methods or from bind on
 * a view it already has; each path ends in bind. bind looks up every required view in a fixed
 * order. If all are found, it passes them to the private constructor; if any is absent, it throws
 * a NullPointerException naming the first missing id. Once built, the binding only holds
 * references and does no further work on the views.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;
import com.renratia.qdzbwhwlkjyxgs.custom_view.FirstLineIconTextView2;
import com.renratia.qdzbwhwlkjyxgs.custom_view.FullWidthUnderlineTextView;


/**
 * Instances exist only through bind, so every public field below refers to a view that was found
 * under the root when the binding was made.
 */
public final class UiAppointmentFinishBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the root is typed as the layout's RelativeLayout
   * instead of a plain View.
   */
  private final RelativeLayout rootView;

  public final ConstraintLayout clHeader;

  public final ImageView ivBack;

  public final ImageView ivHeadTa;

  public final ImageView ivHeadUser;

  public final ImageView ivKaZheng;

  public final ImageView ivLeftCommit;

  public final ImageView ivRightCommit;

  public final RecyclerView llLabel;

  public final ProgressBar progressJike;

  public final ProgressBar progressZhanyou;

  public final RecyclerView recyclerViewKeepsake;

  public final TextView tvCardNum;

  public final FullWidthUnderlineTextView tvContentOne;

  public final TextView tvJikeZhengLabel;

  public final TextView tvKuaiZhaoOne;

  public final FirstLineIconTextView2 tvPlanA;

  public final FirstLineIconTextView2 tvPlanB;

  public final TextView tvRule;

  public final TextView tvZJikeNum;

  public final TextView tvZhJikeContent;

  public final TextView tvZhanyouyuContent;

  public final TextView tvZhanyouyuLabel;

  public final TextView tvZhanyouyuNum;

  public final View viewHeight;

  /**
   * Private so callers cannot build a binding with null or unrelated views; bind has already
   * checked each argument before passing it here.
   */
  private UiAppointmentFinishBinding(RelativeLayout rootView, ConstraintLayout clHeader,
      ImageView ivBack, ImageView ivHeadTa, ImageView ivHeadUser, ImageView ivKaZheng,
      ImageView ivLeftCommit, ImageView ivRightCommit, RecyclerView llLabel,
      ProgressBar progressJike, ProgressBar progressZhanyou, RecyclerView recyclerViewKeepsake,
      TextView tvCardNum, FullWidthUnderlineTextView tvContentOne, TextView tvJikeZhengLabel,
      TextView tvKuaiZhaoOne, FirstLineIconTextView2 tvPlanA, FirstLineIconTextView2 tvPlanB,
      TextView tvRule, TextView tvZJikeNum, TextView tvZhJikeContent, TextView tvZhanyouyuContent,
      TextView tvZhanyouyuLabel, TextView tvZhanyouyuNum, View viewHeight) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivHeadTa = ivHeadTa;
    this.ivHeadUser = ivHeadUser;
    this.ivKaZheng = ivKaZheng;
    this.ivLeftCommit = ivLeftCommit;
    this.ivRightCommit = ivRightCommit;
    this.llLabel = llLabel;
    this.progressJike = progressJike;
    this.progressZhanyou = progressZhanyou;
    this.recyclerViewKeepsake = recyclerViewKeepsake;
    this.tvCardNum = tvCardNum;
    this.tvContentOne = tvContentOne;
    this.tvJikeZhengLabel = tvJikeZhengLabel;
    this.tvKuaiZhaoOne = tvKuaiZhaoOne;
    this.tvPlanA = tvPlanA;
    this.tvPlanB = tvPlanB;
    this.tvRule = tvRule;
    this.tvZJikeNum = tvZJikeNum;
    this.tvZhJikeContent = tvZhJikeContent;
    this.tvZhanyouyuContent = tvZhanyouyuContent;
    this.tvZhanyouyuLabel = tvZhanyouyuLabel;
    this.tvZhanyouyuNum = tvZhanyouyuNum;
    this.viewHeight = viewHeight;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to read the root's XML layout parameters
   * against, so the caller sets sizing when it attaches the root.
   */
  public static UiAppointmentFinishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiAppointmentFinishBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is
    // passed only so the root's layout parameters are built for that container type. Attaching
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.ui_appointment_finish, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException
      // before any binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is looked up beneath rootView with ViewBindings.findChildViewById, and the lookups
   * run in the order the fields are declared. The first lookup that returns null stops the
   * sequence, so at most one id is ever reported, even if several views are absent.
   */
  public static UiAppointmentFinishBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // A labelled block lets each failed lookup jump straight to the error code below with a single
    // break and no flag or exception.
    missingId: {
      id = R.id.clHeader;
      // The cast is unchecked here; if a view with this id exists but is not a ConstraintLayout, a
      // ClassCastException escapes instead of the missing-id error.
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeadTa;
      ImageView ivHeadTa = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTa == null) {
        break missingId;
      }

      id = R.id.ivHeadUser;
      ImageView ivHeadUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadUser == null) {
        break missingId;
      }

      id = R.id.ivKaZheng;
      ImageView ivKaZheng = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKaZheng == null) {
        break missingId;
      }

      id = R.id.ivLeftCommit;
      ImageView ivLeftCommit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCommit == null) {
        break missingId;
      }

      id = R.id.ivRightCommit;
      ImageView ivRightCommit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightCommit == null) {
        break missingId;
      }

      id = R.id.llLabel;
      RecyclerView llLabel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.progressJike;
      ProgressBar progressJike = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressJike == null) {
        break missingId;
      }

      id = R.id.progressZhanyou;
      ProgressBar progressZhanyou = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressZhanyou == null) {
        break missingId;
      }

      id = R.id.recyclerViewKeepsake;
      RecyclerView recyclerViewKeepsake = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewKeepsake == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      TextView tvCardNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvContentOne;
      // Both the lookup and the cast depend on the layout declaring this id as the custom
      // underline text view; a plain TextView with the same id would fail the cast.
      FullWidthUnderlineTextView tvContentOne = (FullWidthUnderlineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentOne == null) {
        break missingId;
      }

      id = R.id.tvJikeZhengLabel;
      TextView tvJikeZhengLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJikeZhengLabel == null) {
        break missingId;
      }

      id = R.id.tvKuaiZhaoOne;
      TextView tvKuaiZhaoOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKuaiZhaoOne == null) {
        break missingId;
      }

      id = R.id.tvPlanA;
      // tvPlanA and tvPlanB must both be the custom first-line icon view for the casts to succeed.
      FirstLineIconTextView2 tvPlanA = (FirstLineIconTextView2) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanA == null) {
        break missingId;
      }

      id = R.id.tvPlanB;
      FirstLineIconTextView2 tvPlanB = (FirstLineIconTextView2) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanB == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvZJikeNum;
      TextView tvZJikeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZJikeNum == null) {
        break missingId;
      }

      id = R.id.tvZhJikeContent;
      TextView tvZhJikeContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZhJikeContent == null) {
        break missingId;
      }

      id = R.id.tvZhanyouyuContent;
      TextView tvZhanyouyuContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZhanyouyuContent == null) {
        break missingId;
      }

      id = R.id.tvZhanyouyuLabel;
      TextView tvZhanyouyuLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZhanyouyuLabel == null) {
        break missingId;
      }

      id = R.id.tvZhanyouyuNum;
      TextView tvZhanyouyuNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZhanyouyuNum == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      // No cast is needed because the field is typed as a plain View, so any view type with this
      // id is accepted.
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root itself is cast to RelativeLayout here,
      // so passing a root of another type to bind fails with a ClassCastException at this point.
      return new UiAppointmentFinishBinding((RelativeLayout) rootView, clHeader, ivBack, ivHeadTa,
          ivHeadUser, ivKaZheng, ivLeftCommit, ivRightCommit, llLabel, progressJike, progressZhanyou,
          recyclerViewKeepsake, tvCardNum, tvContentOne, tvJikeZhengLabel, tvKuaiZhaoOne, tvPlanA,
          tvPlanB, tvRule, tvZJikeNum, tvZhJikeContent, tvZhanyouyuContent, tvZhanyouyuLabel,
          tvZhanyouyuNum, viewHeight);
    }
    // Reached only through a break. For example, if tvRule is absent, id still equals R.id.tvRule,
    // and getResourceName turns it into the full resource name for the message. Views found before
    // the failure are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException with the resource name appended, rather
    // than a null field appearing later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
