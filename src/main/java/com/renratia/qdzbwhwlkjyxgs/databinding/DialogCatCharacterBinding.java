/*
 * Binds the dialog_cat_character layout to typed fields: the ImageView ivStar, a RecyclerView, and
 * the TextViews tvTitle and tvTitle2 under a LinearLayout root. inflate creates the view tree, and
 * bind resolves the four children by id. If any child is missing, bind throws NullPointerException
 * naming that child rather than returning a partly filled binding. No adapter or layout manager is
 * set on the RecyclerView here.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;


/**
 * 猫咪性格 dialog
 */
public final class DialogCatCharacterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private DialogCatCharacterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means the returned root is the
    // layout's own LinearLayout in both cases. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_cat_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatCharacterBinding bind(@NonNull View rootView) {
    // On break, id holds the id of the view that was not found.
    int id;
    // The four lookups go ivStar, recyclerView, tvTitle, tvTitle2. If only tvTitle2 is missing,
    // three views are found before the last break sets the reported id to R.id.tvTitle2.
    missingId: {
      id = R.id.ivStar;
      ImageView ivStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new DialogCatCharacterBinding((LinearLayout) rootView, ivStar, recyclerView, tvTitle,
          tvTitle2);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name, so
    // the exception text names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
