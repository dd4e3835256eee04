/*
 * Inflates the activity_comments_feedback_new layout and binds its ConstraintLayout root plus
 * fourteen views: two EditTexts, an ImageView, a RecyclerView, a NestedScrollView and nine
 * TextViews. Both inflate overloads pass the new root to bind. bind looks every id up in declared
 * order and creates the instance only when all fourteen exist, so each public field is non-null
 * afterwards. A single missing id stops binding with an exception that names that id.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;


public final class ActivityCommentsFeedbackNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is the concrete ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactQq;

  @NonNull
  public final TextView tvContactWechat;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvTypeBug;

  @NonNull
  public final TextView tvTypeChat;

  @NonNull
  public final TextView tvTypeFeature;

  @NonNull
  public final TextView tvTypeOther;

  @NonNull
  public final TextView tvTypeRecharge;

  /**
   * Private; the only caller is bind, which passes views already checked for null in the same
   * order as the parameters.
   */
  private ActivityCommentsFeedbackNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContact, @NonNull EditText etContent, @NonNull ImageView ivSubmit,
      @NonNull RecyclerView recyclerImages, @NonNull NestedScrollView scrollContent,
      @NonNull TextView tvContactPhone, @NonNull TextView tvContactQq,
      @NonNull TextView tvContactWechat, @NonNull TextView tvContentCount,
      @NonNull TextView tvTypeBug, @NonNull TextView tvTypeChat, @NonNull TextView tvTypeFeature,
      @NonNull TextView tvTypeOther, @NonNull TextView tvTypeRecharge) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etContent = etContent;
    this.ivSubmit = ivSubmit;
    this.recyclerImages = recyclerImages;
    this.scrollContent = scrollContent;
    this.tvContactPhone = tvContactPhone;
    this.tvContactQq = tvContactQq;
    this.tvContactWechat = tvContactWechat;
    this.tvContentCount = tvContentCount;
    this.tvTypeBug = tvTypeBug;
    this.tvTypeChat = tvTypeChat;
    this.tvTypeFeature = tvTypeFeature;
    this.tvTypeOther = tvTypeOther;
    this.tvTypeRecharge = tvTypeRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsFeedbackNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root with no parent-made layout params; the caller
    // attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsFeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The given parent only shapes the root's layout params here. Attaching waits for the explicit
    // addView so it happens once and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comments_feedback_new, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsFeedbackNewBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return with id holding the resource that was not found. For
    // example, if etContact and etContent exist but ivSubmit does not, the exception names
    // ivSubmit and the remaining eleven lookups never run.
    missingId: {
      id = R.id.etContact;
      // findChildViewById searches the views under rootView rather than rootView itself, so a
      // match for this id on the root alone would count as missing.
      EditText etContact = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerImages;
      RecyclerView recyclerImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      // A view with this id that is not a NestedScrollView throws ClassCastException here; type
      // mismatches are not reported through the missing-id message.
      NestedScrollView scrollContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      // The views from here to tvTypeRecharge are all TextViews, so each cast assumes its id sits
      // on a TextView or a subclass.
      TextView tvContactPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvContactQq;
      TextView tvContactQq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactQq == null) {
        break missingId;
      }

      id = R.id.tvContactWechat;
      TextView tvContactWechat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactWechat == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      TextView tvContentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvTypeBug;
      TextView tvTypeBug = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBug == null) {
        break missingId;
      }

      id = R.id.tvTypeChat;
      TextView tvTypeChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeChat == null) {
        break missingId;
      }

      id = R.id.tvTypeFeature;
      TextView tvTypeFeature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFeature == null) {
        break missingId;
      }

      id = R.id.tvTypeOther;
      TextView tvTypeOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOther == null) {
        break missingId;
      }

      id = R.id.tvTypeRecharge;
      TextView tvTypeRecharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRecharge == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters, since several of them share the type
      // TextView and a swap would still compile.
      return new ActivityCommentsFeedbackNewBinding((ConstraintLayout) rootView, etContact,
          etContent, ivSubmit, recyclerImages, scrollContent, tvContactPhone, tvContactQq,
          tvContactWechat, tvContentCount, tvTypeBug, tvTypeChat, tvTypeFeature, tvTypeOther,
          tvTypeRecharge);
    }
    // The fully qualified resource name of the failing id goes into the message, which tells a
    // reader which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
