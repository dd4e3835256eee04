/*
 * Wraps the views of the ui_group_add_member layout in typed final fields so callers reach them
 * without their own id lookups. A binding is obtained either from inflate, which inflates the
 * layout and hands the root to bind, or from bind applied to a tree already inflated from that
 * layout. bind resolves twenty-six child ids one after another, casts each result to the field's
 * declared type, and constructs the binding only once all are present. When a lookup returns null,
 * it stops at that point and throws an exception naming that id, so only the first absent view is
 * reported. Besides these view references, an instance holds no other state.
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


import com.renratia.app.R;
import com.renratia.qdzbwhwlkjyxgs.custom_view.RoundImageView;


/**
 * getRoot returns the LinearLayout that was bound, and every public field is assigned once in the
 * constructor and never reassigned.
 */
public final class UiGroupAddMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etBDXG;

  @NonNull
  public final EditText etJSSD;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etXingge;

  /**
   * Declared as a TextView despite its prefix, so the view with this id must be a TextView or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final TextView ivChangePhoto;

  @NonNull
  public final ImageView ivChar;

  @NonNull
  public final ImageView ivCreationGuide;

  /**
   * Typed as the app's RoundImageView, so the layout must use that class for this id; a plain
   * ImageView would fail the cast in bind.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llBDXG;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSheding;

  @NonNull
  public final LinearLayout llXingGe;

  @NonNull
  public final RelativeLayout reSelect;

  @NonNull
  public final TextView tvBDXG;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvCountBDXG;

  @NonNull
  public final TextView tvCountJSMC;

  @NonNull
  public final TextView tvCountJSSD;

  @NonNull
  public final TextView tvCountXingGe;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSheding;

  @NonNull
  public final TextView tvXingge;

  /**
   * Private, so the only way in is bind, which passes views it has already found and checked for
   * null, in the same order as the fields.
   */
  private UiGroupAddMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull EditText etBDXG, @NonNull EditText etJSSD, @NonNull EditText etName,
      @NonNull EditText etXingge, @NonNull TextView ivChangePhoto, @NonNull ImageView ivChar,
      @NonNull ImageView ivCreationGuide, @NonNull RoundImageView ivHead, @NonNull ImageView ivUser,
      @NonNull LinearLayout llBDXG, @NonNull LinearLayout llName, @NonNull LinearLayout llSheding,
      @NonNull LinearLayout llXingGe, @NonNull RelativeLayout reSelect, @NonNull TextView tvBDXG,
      @NonNull TextView tvBoy, @NonNull TextView tvCountBDXG, @NonNull TextView tvCountJSMC,
      @NonNull TextView tvCountJSSD, @NonNull TextView tvCountXingGe, @NonNull TextView tvGirl,
      @NonNull TextView tvName, @NonNull TextView tvOther, @NonNull TextView tvSheding,
      @NonNull TextView tvXingge) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etBDXG = etBDXG;
    this.etJSSD = etJSSD;
    this.etName = etName;
    this.etXingge = etXingge;
    this.ivChangePhoto = ivChangePhoto;
    this.ivChar = ivChar;
    this.ivCreationGuide = ivCreationGuide;
    this.ivHead = ivHead;
    this.ivUser = ivUser;
    this.llBDXG = llBDXG;
    this.llName = llName;
    this.llSheding = llSheding;
    this.llXingGe = llXingGe;
    this.reSelect = reSelect;
    this.tvBDXG = tvBDXG;
    this.tvBoy = tvBoy;
    this.tvCountBDXG = tvCountBDXG;
    this.tvCountJSMC = tvCountJSMC;
    this.tvCountJSSD = tvCountJSSD;
    this.tvCountXingGe = tvCountXingGe;
    this.tvGirl = tvGirl;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvSheding = tvSheding;
    this.tvXingge = tvXingge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiGroupAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root gets no container layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiGroupAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, because with true the inflater would return the parent rather than
    // this layout's root; a non-null parent still supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.ui_group_add_member, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so callers get the same binding either
    // way.
    return bind(root);
  }

  @NonNull
  public static UiGroupAddMemberBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its resource name.
    int id;
    // Every null lookup breaks out of this labeled block and skips the return, while id keeps the
    // value of the lookup that failed; for example, if etName is missing, the three lookups before
    // it succeed, and id holds R.id.etName when the throw below runs.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etBDXG;
      EditText etBDXG = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etBDXG == null) {
        break missingId;
      }

      id = R.id.etJSSD;
      EditText etJSSD = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etJSSD == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etXingge;
      EditText etXingge = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etXingge == null) {
        break missingId;
      }

      id = R.id.ivChangePhoto;
      // This cast is to TextView, matching the field type rather than the name's prefix, so the
      // view must be a TextView or a subclass.
      TextView ivChangePhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivChangePhoto == null) {
        break missingId;
      }

      id = R.id.ivChar;
      ImageView ivChar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChar == null) {
        break missingId;
      }

      id = R.id.ivCreationGuide;
      ImageView ivCreationGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCreationGuide == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // A view with this id that is not a RoundImageView makes this cast throw ClassCastException
      // instead of reaching the missing-view path.
      RoundImageView ivHead = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llBDXG;
      LinearLayout llBDXG = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBDXG == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llSheding;
      LinearLayout llSheding = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSheding == null) {
        break missingId;
      }

      id = R.id.llXingGe;
      LinearLayout llXingGe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llXingGe == null) {
        break missingId;
      }

      id = R.id.reSelect;
      RelativeLayout reSelect = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reSelect == null) {
        break missingId;
      }

      id = R.id.tvBDXG;
      TextView tvBDXG = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBDXG == null) {
        break missingId;
      }

      id = R.id.tvBoy;
      TextView tvBoy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tvCountBDXG;
      TextView tvCountBDXG = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountBDXG == null) {
        break missingId;
      }

      id = R.id.tvCountJSMC;
      TextView tvCountJSMC = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountJSMC == null) {
        break missingId;
      }

      id = R.id.tvCountJSSD;
      TextView tvCountJSSD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountJSSD == null) {
        break missingId;
      }

      id = R.id.tvCountXingGe;
      TextView tvCountXingGe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountXingGe == null) {
        break missingId;
      }

      id = R.id.tvGirl;
      TextView tvGirl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvSheding;
      TextView tvSheding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSheding == null) {
        break missingId;
      }

      id = R.id.tvXingge;
      TextView tvXingge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvXingge == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; the cast of rootView throws
      // ClassCastException if the tree's root is not a LinearLayout.
      return new UiGroupAddMemberBinding((LinearLayout) rootView, btnSave, etBDXG, etJSSD, etName,
          etXingge, ivChangePhoto, ivChar, ivCreationGuide, ivHead, ivUser, llBDXG, llName,
          llSheding, llXingGe, reSelect, tvBDXG, tvBoy, tvCountBDXG, tvCountJSMC, tvCountJSSD,
          tvCountXingGe, tvGirl, tvName, tvOther, tvSheding, tvXingge);
    }
    // The variable reuses the block label's name but is a separate String; getResourceName maps
    // the failed id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
