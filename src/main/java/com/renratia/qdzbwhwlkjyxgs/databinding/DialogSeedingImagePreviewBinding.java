/*
 * Gives typed access to the dialog_seeding_image_preview layout, a LinearLayout root with seven
 * required children. The children are a ViewPager2, an ImageButton, an ImageView, a RelativeLayout
 * and three TextViews. Instances come only from inflate or bind. inflate inflates the layout and
 * forwards the root to bind, which resolves each child by ID and passes them, with the root, to
 * the private constructor. All fields are final and set once, so a binding keeps the same view
 * objects for its whole life.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;


import com.renratia.app.R;


/**
 * 种子图片预览弹窗的视图绑定类
 */
public final class DialogSeedingImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageButton while btnPrevious is an ImageView, so the two casts in bind expect
   * different view classes and the layout must match each one.
   */
  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final RelativeLayout previewContent;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvSwipeHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogSeedingImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnNext, @NonNull ImageView btnPrevious,
      @NonNull RelativeLayout previewContent, @NonNull TextView tvPage,
      @NonNull TextView tvSwipeHint, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.previewContent = previewContent;
    this.tvPage = tvPage;
    this.tvSwipeHint = tvSwipeHint;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeedingImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params come only from the layout itself and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeedingImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false lets the inflater build the root's
    // layout params from the parent while still returning the root itself.
    View root = inflater.inflate(R.layout.dialog_seeding_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeedingImagePreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Seven lookups in declaration order. A missing btnNext is reported even if viewPager is also
    // missing, since the first null breaks out at once.
    missingId: {
      id = R.id.btnNext;
      ImageButton btnNext = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageView btnPrevious = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.previewContent;
      RelativeLayout previewContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewContent == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvSwipeHint;
      TextView tvSwipeHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Cast like the others, so a view of a class other than ViewPager2 under this ID fails with
      // ClassCastException.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameters, all of which are non-null
      // by the checks above.
      return new DialogSeedingImagePreviewBinding((LinearLayout) rootView, btnNext, btnPrevious,
          previewContent, tvPage, tvSwipeHint, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName on the root's Resources turns the int id back into a readable name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
