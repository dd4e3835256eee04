/*
 * Wraps the ui_accompany_studying layout and holds typed references to its child views in public
 * final fields. inflate builds the view hierarchy from the layout resource, optionally adds it to
 * a parent, and passes the root to bind. bind finds each child by id, casts it to its expected
 * widget type, and hands them all to the private constructor. A binding object therefore exists
 * only once every listed view has been found; otherwise bind throws before any object is built.
 * The fields are set once and never reassigned, so the references stay those found at bind time.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.renratia.app.R;


/**
 * Implements ViewBinding so callers can reach the root through the common getRoot contract;
 * instances come only from bind, since the constructor is private.
 */
public final class UiAccompanyStudyingBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot; it is typed as
   * RelativeLayout because bind casts the root to that type.
   */
  private final RelativeLayout rootView;

  /**
   * Each public field below is the child view found under the matching R.id in bind; none is null,
   * because bind throws rather than constructing with a missing view.
   */
  public final ProgressBar audioProgress;

  public final ImageView ivBack;

  public final ImageView ivEndIcon;

  public final ImageView ivGuliIcon;

  public final ImageView ivHead;

  public final ImageView ivHuaDong;

  public final ImageView ivLeftVoice;

  public final ImageView ivParentBig;

  public final ImageView ivRightVoice;

  public final ImageView ivVoiceIcon;

  public final ImageView ivVoicePlay;

  public final ImageView ivVoicePro;

  public final LinearLayout llBottom;

  public final LinearLayout llMiddleVoice;

  public final LinearLayout llVoiceChange;

  public final LinearLayout llVoiceEnd;

  public final LinearLayout llVoiceGuli;

  public final LinearLayout llVoicePlay;

  public final RelativeLayout reGuliChange;

  public final RelativeLayout reVoiceChage;

  public final TextView tvCurrentTime;

  public final TextView tvEndLabel;

  public final TextView tvGuliContent;

  public final TextView tvGuliLabel;

  public final TextView tvLeftVoice;

  public final TextView tvMiddleVoice;

  public final TextView tvRightVoice;

  public final TextView tvTime;

  public final TextView tvTime2;

  public final TextView tvTitle;

  public final TextView tvTitleMiddle;

  public final TextView tvTotalTime;

  public final TextView tvVoiceLabel;

  public final TextView tvVoicePlay;

  /**
   * Kept as a plain View, so bind does no cast for it and any widget class carrying this id is
   * accepted.
   */
  public final View viewHeight;

  /**
   * Only bind calls this, after all lookups have succeeded; it stores each argument in the field
   * of the same name and does no checks of its own.
   */
  private UiAccompanyStudyingBinding(RelativeLayout rootView,
      ProgressBar audioProgress, ImageView ivBack, ImageView ivEndIcon,
      ImageView ivGuliIcon, ImageView ivHead, ImageView ivHuaDong,
      ImageView ivLeftVoice, ImageView ivParentBig,
      ImageView ivRightVoice, ImageView ivVoiceIcon,
      ImageView ivVoicePlay, ImageView ivVoicePro,
      LinearLayout llBottom, LinearLayout llMiddleVoice,
      LinearLayout llVoiceChange, LinearLayout llVoiceEnd,
      LinearLayout llVoiceGuli, LinearLayout llVoicePlay,
      RelativeLayout reGuliChange, RelativeLayout reVoiceChage,
      TextView tvCurrentTime, TextView tvEndLabel,
      TextView tvGuliContent, TextView tvGuliLabel,
      TextView tvLeftVoice, TextView tvMiddleVoice,
      TextView tvRightVoice, TextView tvTime, TextView tvTime2,
      TextView tvTitle, TextView tvTitleMiddle, TextView tvTotalTime,
      TextView tvVoiceLabel, TextView tvVoicePlay, View viewHeight) {
    this.rootView = rootView;
    this.audioProgress = audioProgress;
    this.ivBack = ivBack;
    this.ivEndIcon = ivEndIcon;
    this.ivGuliIcon = ivGuliIcon;
    this.ivHead = ivHead;
    this.ivHuaDong = ivHuaDong;
    this.ivLeftVoice = ivLeftVoice;
    this.ivParentBig = ivParentBig;
    this.ivRightVoice = ivRightVoice;
    this.ivVoiceIcon = ivVoiceIcon;
    this.ivVoicePlay = ivVoicePlay;
    this.ivVoicePro = ivVoicePro;
    this.llBottom = llBottom;
    this.llMiddleVoice = llMiddleVoice;
    this.llVoiceChange = llVoiceChange;
    this.llVoiceEnd = llVoiceEnd;
    this.llVoiceGuli = llVoiceGuli;
    this.llVoicePlay = llVoicePlay;
    this.reGuliChange = reGuliChange;
    this.reVoiceChage = reVoiceChage;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEndLabel = tvEndLabel;
    this.tvGuliContent = tvGuliContent;
    this.tvGuliLabel = tvGuliLabel;
    this.tvLeftVoice = tvLeftVoice;
    this.tvMiddleVoice = tvMiddleVoice;
    this.tvRightVoice = tvRightVoice;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
    this.tvTitleMiddle = tvTitleMiddle;
    this.tvTotalTime = tvTotalTime;
    this.tvVoiceLabel = tvVoiceLabel;
    this.tvVoicePlay = tvVoicePlay;
    this.viewHeight = viewHeight;
  }

  /**
   * Returns the same view that was passed to bind; for bindings made by inflate that is the
   * freshly inflated layout root, whether or not it was attached to a parent.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  public static UiAccompanyStudyingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, parent may be null and, if given, only shapes the layout params of the inflated root.
   */
  public static UiAccompanyStudyingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the inflated layout root itself;
    // with true it would return parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.ui_accompany_studying, parent, false);
    // Attaching by hand after inflation lets the same root both join parent and remain the value
    // handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any child is missing, bind throws here, possibly after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, provided it is a RelativeLayout whose descendants carry all
   * the ids looked up below with the expected widget types.
   */
  public static UiAccompanyStudyingBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw below,
    // with id still holding the id that was not found; falling out of the block normally cannot
    // happen because it ends in a return.
    missingId: {
      // id is assigned before each lookup, not after, so that at the moment of a break it names
      // the view that failed.
      id = R.id.audioProgress;
      // A view that exists with this id but is of another class fails the cast with
      // ClassCastException instead of reaching the missing-id path.
      ProgressBar audioProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      ImageView ivEndIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.ivGuliIcon;
      ImageView ivGuliIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuliIcon == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHuaDong;
      ImageView ivHuaDong = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHuaDong == null) {
        break missingId;
      }

      id = R.id.ivLeftVoice;
      ImageView ivLeftVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftVoice == null) {
        break missingId;
      }

      id = R.id.ivParentBig;
      ImageView ivParentBig = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivParentBig == null) {
        break missingId;
      }

      id = R.id.ivRightVoice;
      ImageView ivRightVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightVoice == null) {
        break missingId;
      }

      id = R.id.ivVoiceIcon;
      ImageView ivVoiceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceIcon == null) {
        break missingId;
      }

      id = R.id.ivVoicePlay;
      ImageView ivVoicePlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = R.id.ivVoicePro;
      ImageView ivVoicePro = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePro == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llMiddleVoice;
      LinearLayout llMiddleVoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMiddleVoice == null) {
        break missingId;
      }

      id = R.id.llVoiceChange;
      LinearLayout llVoiceChange = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoiceChange == null) {
        break missingId;
      }

      id = R.id.llVoiceEnd;
      LinearLayout llVoiceEnd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoiceEnd == null) {
        break missingId;
      }

      id = R.id.llVoiceGuli;
      LinearLayout llVoiceGuli = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoiceGuli == null) {
        break missingId;
      }

      id = R.id.llVoicePlay;
      LinearLayout llVoicePlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoicePlay == null) {
        break missingId;
      }

      id = R.id.reGuliChange;
      RelativeLayout reGuliChange = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reGuliChange == null) {
        break missingId;
      }

      id = R.id.reVoiceChage;
      RelativeLayout reVoiceChage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reVoiceChage == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvEndLabel;
      TextView tvEndLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndLabel == null) {
        break missingId;
      }

      id = R.id.tvGuliContent;
      TextView tvGuliContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuliContent == null) {
        break missingId;
      }

      id = R.id.tvGuliLabel;
      TextView tvGuliLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuliLabel == null) {
        break missingId;
      }

      id = R.id.tvLeftVoice;
      TextView tvLeftVoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftVoice == null) {
        break missingId;
      }

      id = R.id.tvMiddleVoice;
      TextView tvMiddleVoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleVoice == null) {
        break missingId;
      }

      id = R.id.tvRightVoice;
      TextView tvRightVoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightVoice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleMiddle;
      TextView tvTitleMiddle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMiddle == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvVoiceLabel;
      TextView tvVoiceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLabel == null) {
        break missingId;
      }

      id = R.id.tvVoicePlay;
      TextView tvVoicePlay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoicePlay == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      // No cast here, so only absence, not type, can fail this lookup.
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // The root itself is cast only now, after every child was found; a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new UiAccompanyStudyingBinding((RelativeLayout) rootView, audioProgress, ivBack,
          ivEndIcon, ivGuliIcon, ivHead, ivHuaDong, ivLeftVoice, ivParentBig, ivRightVoice,
          ivVoiceIcon, ivVoicePlay, ivVoicePro, llBottom, llMiddleVoice, llVoiceChange, llVoiceEnd,
          llVoiceGuli, llVoicePlay, reGuliChange, reVoiceChage, tvCurrentTime, tvEndLabel,
          tvGuliContent, tvGuliLabel, tvLeftVoice, tvMiddleVoice, tvRightVoice, tvTime, tvTime2,
          tvTitle, tvTitleMiddle, tvTotalTime, tvVoiceLabel, tvVoicePlay, viewHeight);
    }
    // Worked example: if ivBack is absent, the break leaves id equal to R.id.ivBack, and
    // getResourceName returns the full "package:type/entry" form, so the message ends in
    // "id/ivBack".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to recover from a
    // layout lacking these ids must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
