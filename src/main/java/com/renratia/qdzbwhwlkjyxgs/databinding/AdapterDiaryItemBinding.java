/*
 * Gives typed access to the six child views of one row layout: a content container, a nested list
 * and four text fields. Both inflate overloads funnel into bind, which looks each child up by id
 * in a fixed order and either returns a fully populated holder whose fields are final or throws on
 * the first absent view, so callers never see a partly filled binding.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;


public final class AdapterDiaryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChapterNumber;

  @NonNull
  public final TextView tvDiaryContent;

  @NonNull
  public final TextView tvDiaryTitle;

  @NonNull
  public final TextView tvTime;

  private AdapterDiaryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvChapterNumber,
      @NonNull TextView tvDiaryContent, @NonNull TextView tvDiaryTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvChapterNumber = tvChapterNumber;
    this.tvDiaryContent = tvDiaryContent;
    this.tvDiaryTitle = tvDiaryTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment follows only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_diary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiaryItemBinding bind(@NonNull View rootView) {
    // id holds the view id that was last looked up, for the error message
    int id;
    // Lookups run llContent, recyclerView, tvChapterNumber, tvDiaryContent, tvDiaryTitle, tvTime;
    // each assigns id before searching, so if the first three are found and tvDiaryContent is not,
    // the block is left with id set to tvDiaryContent and the later views are never searched.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvChapterNumber;
      TextView tvChapterNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNumber == null) {
        break missingId;
      }

      id = R.id.tvDiaryContent;
      TextView tvDiaryContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryContent == null) {
        break missingId;
      }

      id = R.id.tvDiaryTitle;
      TextView tvDiaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterDiaryItemBinding((LinearLayout) rootView, llContent, recyclerView,
          tvChapterNumber, tvDiaryContent, tvDiaryTitle, tvTime);
    }
    // The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
