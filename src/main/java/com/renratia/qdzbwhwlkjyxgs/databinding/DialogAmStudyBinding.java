/*
 * Binds the dialog_am_study layout: twenty child views of mixed types, from a ConstraintLayout and
 * two EditTexts to two RecyclerViews and ten TextViews, all under a LinearLayout root. inflate
 * builds the tree and passes its root to bind, which looks each child up by id and casts it to the
 * type declared for its field. Only when all twenty lookups succeed does bind call the private
 * constructor, so a binding never has a null field. The first absent id instead makes bind throw a
 * NullPointerException whose message names that id.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;


public final class DialogAmStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCharacter;

  /**
   * Editable inputs; the binding only holds them and never reads or writes their text.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final RelativeLayout reBottom;

  @NonNull
  public final RelativeLayout reInputTime;

  /**
   * recyclerViewTime and recyclerViewVoice are separate lists, each found under its own id; the
   * binding sets up neither.
   */
  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final RecyclerView recyclerViewVoice;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Takes the root and the twenty children in the same order as the fields; arguments are
   * positional and many share a type, so swapping two TextViews in a call would compile yet bind
   * the wrong views.
   */
  private DialogAmStudyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCharacter, @NonNull EditText etContent, @NonNull EditText etTime,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCancel, @NonNull ImageView ivOne,
      @NonNull RelativeLayout reBottom, @NonNull RelativeLayout reInputTime,
      @NonNull RecyclerView recyclerViewTime, @NonNull RecyclerView recyclerViewVoice,
      @NonNull TextView tvCommit, @NonNull TextView tvEight, @NonNull TextView tvFive,
      @NonNull TextView tvFour, @NonNull TextView tvNine, @NonNull TextView tvOne,
      @NonNull TextView tvSeven, @NonNull TextView tvSix, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.clCharacter = clCharacter;
    this.etContent = etContent;
    this.etTime = etTime;
    this.ivAdd = ivAdd;
    this.ivCancel = ivCancel;
    this.ivOne = ivOne;
    this.reBottom = reBottom;
    this.reInputTime = reInputTime;
    this.recyclerViewTime = recyclerViewTime;
    this.recyclerViewVoice = recyclerViewVoice;
    this.tvCommit = tvCommit;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root stored by the constructor; each child field lies below this
    // view.
    return rootView;
  }

  @NonNull
  public static DialogAmStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAmStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params without
    // adding it; the addView that follows does that step only when asked, and needs parent to be
    // non-null then.
    View root = inflater.inflate(R.layout.dialog_am_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAmStudyBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Checks follow field order, clCharacter first and tvTwo last; id is reassigned before each
    // search so the labelled break leaves the failing id behind.
    missingId: {
      id = R.id.clCharacter;
      // The cast assumes the view carrying this id is a ConstraintLayout; a different type there
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout clCharacter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCharacter == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTime;
      EditText etTime = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.reBottom;
      RelativeLayout reBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reBottom == null) {
        break missingId;
      }

      id = R.id.reInputTime;
      RelativeLayout reInputTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reInputTime == null) {
        break missingId;
      }

      id = R.id.recyclerViewTime;
      RecyclerView recyclerViewTime = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTime == null) {
        break missingId;
      }

      id = R.id.recyclerViewVoice;
      RecyclerView recyclerViewVoice = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVoice == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvEight;
      TextView tvEight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tvFive;
      TextView tvFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextView tvFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvNine;
      TextView tvNine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvSeven;
      TextView tvSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tvSix;
      TextView tvSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only after all twenty checks passed; the root must itself be a LinearLayout for
      // this cast, since the lookups above never examine the root.
      return new DialogAmStudyBinding((LinearLayout) rootView, clCharacter, etContent, etTime, ivAdd,
          ivCancel, ivOne, reBottom, reInputTime, recyclerViewTime, recyclerViewVoice, tvCommit,
          tvEight, tvFive, tvFour, tvNine, tvOne, tvSeven, tvSix, tvThree, tvTwo);
    }
    // Example: with etTime absent, clCharacter and etContent pass, the third check breaks, and the
    // thrown message ends with etTime's resource name, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
