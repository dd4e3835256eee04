/*
 * Inflates the activity_comments_feedback layout and binds its RelativeLayout root plus seven
 * views, one EditText, one LinearLayout, one RecyclerView and four TextViews, into final fields.
 * The inflate overloads pass the new root to bind. bind checks each id in turn and throws on the
 * first one it cannot find, so a returned instance always holds all seven views.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;


public final class ActivityCommentsFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the resource id some_id. The field name is its camel-cased form, while every other
   * field here has exactly the name of its id.
   */
  @NonNull
  public final TextView someId;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetail;

  /**
   * Only bind calls this, so the arguments have already been checked for null.
   */
  private ActivityCommentsFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerView, @NonNull TextView someId,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.etName = etName;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.someId = someId;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because false keeps the inflater from
    // attaching. The explicit addView below does the attaching, so the root is added once and only
    // on request.
    View root = inflater.inflate(R.layout.activity_comments_feedback, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the first resource that was not found. The exception below then
    // names that view, and views later in the order are never looked up.
    missingId: {
      id = R.id.etName;
      // The cast is checked only at run time; a view with this id but another type throws
      // ClassCastException here instead of leading to the missing-id message.
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.some_id;
      TextView someId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (someId == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even when all seven child views were
      // found.
      return new ActivityCommentsFeedbackBinding((RelativeLayout) rootView, etName, llBottom,
          recyclerView, someId, tvConfirm, tvCount, tvDetail);
    }
    // getResourceName turns the numeric id into its full resource name, which keeps the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
