/*
 * Holds typed references to the views of the activity_create_virtual_character layout so callers
 * reach them through fields instead of repeated id lookups. A caller either inflates the layout
 * through one of the two inflate methods, both of which end in bind, or passes an already inflated
 * root straight to bind. bind resolves 61 views by id under the root, in field order, and builds
 * the object only when all of them are found; otherwise it throws with the resource name of the
 * first missing id. An instance holds nothing beyond these final references, each set once in the
 * private constructor.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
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
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;
import com.renratia.qdzbwhwlkjyxgs.custom_view.RoundImageView;

public final class ActivityCreateVirtualCharacterBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the root it is given to LinearLayout, so getRoot can
   * return it as that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final EditText etBDXG;

  @NonNull
  public final EditText etHDGZ;

  @NonNull
  public final EditText etJSJJ;

  @NonNull
  public final EditText etJSSD;

  @NonNull
  public final EditText etKCB;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etXingge;

  @NonNull
  public final ImageView ivAdvance;

  /**
   * Declared as a TextView, and bind looks it up as one. The view under this id must therefore be
   * a TextView or a subclass, whatever the prefix of the name suggests.
   */
  @NonNull
  public final TextView ivChangePhoto;

  @NonNull
  public final ImageView ivChar;

  @NonNull
  public final ImageView ivCreationGuide;

  /**
   * A RoundImageView from the app's custom_view package. The lookup in bind casts to this class,
   * so the layout element under this id must be of it.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RoundImageView ivOne;

  @NonNull
  public final ImageView ivPhotoSelect;

  @NonNull
  public final RoundImageView ivThree;

  @NonNull
  public final RoundImageView ivTwo;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llAdvanceSet;

  @NonNull
  public final LinearLayout llBDXG;

  @NonNull
  public final LinearLayout llBDXG1;

  @NonNull
  public final LinearLayout llHDGZ;

  @NonNull
  public final LinearLayout llHDGZ1;

  /**
   * Typed as a ConstraintLayout, unlike the LinearLayout fields beside it. The layout element
   * under this id must match that class for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llHeadCrop;

  @NonNull
  public final LinearLayout llJianjie;

  @NonNull
  public final LinearLayout llKCB;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llSheding;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final LinearLayout llXingGe;

  @NonNull
  public final RelativeLayout reDisplay;

  @NonNull
  public final RelativeLayout reOne;

  @NonNull
  public final RelativeLayout reSelect;

  @NonNull
  public final RelativeLayout reTwo;

  /**
   * bind stores only the reference. It sets no adapter or layout manager on this list or on
   * recyclerViewProduct.
   */
  @NonNull
  public final RecyclerView recyclerViewBQ;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final TextView tvBDXG;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvCountBDXG;

  @NonNull
  public final TextView tvCountHDGZ;

  @NonNull
  public final TextView tvCountJSJJ;

  @NonNull
  public final TextView tvCountJSMC;

  @NonNull
  public final TextView tvCountJSSD;

  @NonNull
  public final TextView tvCountKCB;

  @NonNull
  public final TextView tvCountXingGe;

  @NonNull
  public final TextView tvCountZPBQ;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvHDGZ;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvKCB;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvRoleHeadSub;

  @NonNull
  public final TextView tvRoleHeadTitle;

  @NonNull
  public final TextView tvSheding;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvXingge;

  /**
   * Called only from bind, and only after every lookup has returned a non-null view, which is what
   * makes the NonNull markings hold. The constructor does nothing but store the references.
   */
  private ActivityCreateVirtualCharacterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull ConstraintLayout clPhoto, @NonNull EditText etBDXG,
      @NonNull EditText etHDGZ, @NonNull EditText etJSJJ, @NonNull EditText etJSSD,
      @NonNull EditText etKCB, @NonNull EditText etName, @NonNull EditText etXingge,
      @NonNull ImageView ivAdvance, @NonNull TextView ivChangePhoto, @NonNull ImageView ivChar,
      @NonNull ImageView ivCreationGuide, @NonNull RoundImageView ivHead,
      @NonNull RoundImageView ivOne, @NonNull ImageView ivPhotoSelect,
      @NonNull RoundImageView ivThree, @NonNull RoundImageView ivTwo, @NonNull ImageView ivUser,
      @NonNull LinearLayout llAdvanceSet, @NonNull LinearLayout llBDXG,
      @NonNull LinearLayout llBDXG1, @NonNull LinearLayout llHDGZ, @NonNull LinearLayout llHDGZ1,
      @NonNull ConstraintLayout llHeadCrop, @NonNull LinearLayout llJianjie,
      @NonNull LinearLayout llKCB, @NonNull LinearLayout llName, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llSheding, @NonNull LinearLayout llVoice,
      @NonNull LinearLayout llXingGe, @NonNull RelativeLayout reDisplay,
      @NonNull RelativeLayout reOne, @NonNull RelativeLayout reSelect,
      @NonNull RelativeLayout reTwo, @NonNull RecyclerView recyclerViewBQ,
      @NonNull RecyclerView recyclerViewProduct, @NonNull TextView tvBDXG, @NonNull TextView tvBoy,
      @NonNull TextView tvCountBDXG, @NonNull TextView tvCountHDGZ, @NonNull TextView tvCountJSJJ,
      @NonNull TextView tvCountJSMC, @NonNull TextView tvCountJSSD, @NonNull TextView tvCountKCB,
      @NonNull TextView tvCountXingGe, @NonNull TextView tvCountZPBQ, @NonNull TextView tvGirl,
      @NonNull TextView tvHDGZ, @NonNull TextView tvJianjie, @NonNull TextView tvKCB,
      @NonNull TextView tvName, @NonNull TextView tvOther, @NonNull TextView tvPrivate,
      @NonNull TextView tvPublic, @NonNull TextView tvRoleHeadSub,
      @NonNull TextView tvRoleHeadTitle, @NonNull TextView tvSheding, @NonNull TextView tvVoice,
      @NonNull TextView tvXingge) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clPhoto = clPhoto;
    this.etBDXG = etBDXG;
    this.etHDGZ = etHDGZ;
    this.etJSJJ = etJSJJ;
    this.etJSSD = etJSSD;
    this.etKCB = etKCB;
    this.etName = etName;
    this.etXingge = etXingge;
    this.ivAdvance = ivAdvance;
    this.ivChangePhoto = ivChangePhoto;
    this.ivChar = ivChar;
    this.ivCreationGuide = ivCreationGuide;
    this.ivHead = ivHead;
    this.ivOne = ivOne;
    this.ivPhotoSelect = ivPhotoSelect;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivUser = ivUser;
    this.llAdvanceSet = llAdvanceSet;
    this.llBDXG = llBDXG;
    this.llBDXG1 = llBDXG1;
    this.llHDGZ = llHDGZ;
    this.llHDGZ1 = llHDGZ1;
    this.llHeadCrop = llHeadCrop;
    this.llJianjie = llJianjie;
    this.llKCB = llKCB;
    this.llName = llName;
    this.llOne = llOne;
    this.llSheding = llSheding;
    this.llVoice = llVoice;
    this.llXingGe = llXingGe;
    this.reDisplay = reDisplay;
    this.reOne = reOne;
    this.reSelect = reSelect;
    this.reTwo = reTwo;
    this.recyclerViewBQ = recyclerViewBQ;
    this.recyclerViewProduct = recyclerViewProduct;
    this.tvBDXG = tvBDXG;
    this.tvBoy = tvBoy;
    this.tvCountBDXG = tvCountBDXG;
    this.tvCountHDGZ = tvCountHDGZ;
    this.tvCountJSJJ = tvCountJSJJ;
    this.tvCountJSMC = tvCountJSMC;
    this.tvCountJSSD = tvCountJSSD;
    this.tvCountKCB = tvCountKCB;
    this.tvCountXingGe = tvCountXingGe;
    this.tvCountZPBQ = tvCountZPBQ;
    this.tvGirl = tvGirl;
    this.tvHDGZ = tvHDGZ;
    this.tvJianjie = tvJianjie;
    this.tvKCB = tvKCB;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
    this.tvRoleHeadSub = tvRoleHeadSub;
    this.tvRoleHeadTitle = tvRoleHeadTitle;
    this.tvSheding = tvSheding;
    this.tvVoice = tvVoice;
    this.tvXingge = tvXingge;
  }

  /**
   * Meets the ViewBinding contract by returning the same view object that was passed to bind. The
   * binding keeps no other copy of the tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when there is no parent: it passes a null parent and false. With no parent,
   * LayoutInflater ignores the root's layout_ params from the XML, and the caller attaches the
   * view itself.
   */
  @NonNull
  public static ActivityCreateVirtualCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot set to false and then adds the root by hand when asked, so
   * both paths hand the same detached-or-added root to bind. If attachToParent is true, parent
   * must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityCreateVirtualCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets LayoutInflater build the root's layout params from the parent's
    // type, even though attaching is deferred to the next step.
    View root = inflater.inflate(R.layout.activity_create_virtual_character, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If a required view turns out to be missing, the
      // exception is thrown while the root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate. Example: if btnSave and clPhoto
   * resolve but etBDXG comes back null, control jumps past the return with id still holding
   * R.id.etBDXG, and the exception names that resource. The root itself must be a LinearLayout, or
   * the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityCreateVirtualCharacterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // A break from this labelled block skips the constructor call and falls through to the
    // exception below. Reaching the return means all 61 lookups found a view.
    missingId: {
      id = R.id.btnSave;
      // The result type is inferred from the declared variable. If the view under this id is of
      // another class, the assignment throws ClassCastException; it does not produce null. The
      // same holds for every lookup below.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clPhoto;
      ConstraintLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      id = R.id.etBDXG;
      EditText etBDXG = ViewBindings.findChildViewById(rootView, id);
      if (etBDXG == null) {
        break missingId;
      }

      id = R.id.etHDGZ;
      EditText etHDGZ = ViewBindings.findChildViewById(rootView, id);
      if (etHDGZ == null) {
        break missingId;
      }

      id = R.id.etJSJJ;
      EditText etJSJJ = ViewBindings.findChildViewById(rootView, id);
      if (etJSJJ == null) {
        break missingId;
      }

      id = R.id.etJSSD;
      EditText etJSSD = ViewBindings.findChildViewById(rootView, id);
      if (etJSSD == null) {
        break missingId;
      }

      id = R.id.etKCB;
      EditText etKCB = ViewBindings.findChildViewById(rootView, id);
      if (etKCB == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etXingge;
      EditText etXingge = ViewBindings.findChildViewById(rootView, id);
      if (etXingge == null) {
        break missingId;
      }

      id = R.id.ivAdvance;
      ImageView ivAdvance = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvance == null) {
        break missingId;
      }

      id = R.id.ivChangePhoto;
      // Looked up as a TextView to match the field type. It stays a TextView even though its name
      // starts like the ImageView entries around it.
      TextView ivChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePhoto == null) {
        break missingId;
      }

      id = R.id.ivChar;
      ImageView ivChar = ViewBindings.findChildViewById(rootView, id);
      if (ivChar == null) {
        break missingId;
      }

      id = R.id.ivCreationGuide;
      ImageView ivCreationGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivCreationGuide == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The cast target here is RoundImageView, as it is for ivOne, ivTwo and ivThree, so each of
      // those ids must point to that class in the layout.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivOne;
      RoundImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivPhotoSelect;
      ImageView ivPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoSelect == null) {
        break missingId;
      }

      id = R.id.ivThree;
      RoundImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      RoundImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llAdvanceSet;
      LinearLayout llAdvanceSet = ViewBindings.findChildViewById(rootView, id);
      if (llAdvanceSet == null) {
        break missingId;
      }

      id = R.id.llBDXG;
      LinearLayout llBDXG = ViewBindings.findChildViewById(rootView, id);
      if (llBDXG == null) {
        break missingId;
      }

      id = R.id.llBDXG1;
      LinearLayout llBDXG1 = ViewBindings.findChildViewById(rootView, id);
      if (llBDXG1 == null) {
        break missingId;
      }

      id = R.id.llHDGZ;
      LinearLayout llHDGZ = ViewBindings.findChildViewById(rootView, id);
      if (llHDGZ == null) {
        break missingId;
      }

      id = R.id.llHDGZ1;
      LinearLayout llHDGZ1 = ViewBindings.findChildViewById(rootView, id);
      if (llHDGZ1 == null) {
        break missingId;
      }

      id = R.id.llHeadCrop;
      // The cast target is ConstraintLayout, not LinearLayout. A layout change to this element's
      // class must be mirrored in the field type.
      ConstraintLayout llHeadCrop = ViewBindings.findChildViewById(rootView, id);
      if (llHeadCrop == null) {
        break missingId;
      }

      id = R.id.llJianjie;
      LinearLayout llJianjie = ViewBindings.findChildViewById(rootView, id);
      if (llJianjie == null) {
        break missingId;
      }

      id = R.id.llKCB;
      LinearLayout llKCB = ViewBindings.findChildViewById(rootView, id);
      if (llKCB == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llSheding;
      LinearLayout llSheding = ViewBindings.findChildViewById(rootView, id);
      if (llSheding == null) {
        break missingId;
      }

      id = R.id.llVoice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.llXingGe;
      LinearLayout llXingGe = ViewBindings.findChildViewById(rootView, id);
      if (llXingGe == null) {
        break missingId;
      }

      id = R.id.reDisplay;
      RelativeLayout reDisplay = ViewBindings.findChildViewById(rootView, id);
      if (reDisplay == null) {
        break missingId;
      }

      id = R.id.reOne;
      RelativeLayout reOne = ViewBindings.findChildViewById(rootView, id);
      if (reOne == null) {
        break missingId;
      }

      id = R.id.reSelect;
      RelativeLayout reSelect = ViewBindings.findChildViewById(rootView, id);
      if (reSelect == null) {
        break missingId;
      }

      id = R.id.reTwo;
      RelativeLayout reTwo = ViewBindings.findChildViewById(rootView, id);
      if (reTwo == null) {
        break missingId;
      }

      id = R.id.recyclerViewBQ;
      RecyclerView recyclerViewBQ = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBQ == null) {
        break missingId;
      }

      id = R.id.recyclerViewProduct;
      RecyclerView recyclerViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      id = R.id.tvBDXG;
      TextView tvBDXG = ViewBindings.findChildViewById(rootView, id);
      if (tvBDXG == null) {
        break missingId;
      }

      id = R.id.tvBoy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tvCountBDXG;
      TextView tvCountBDXG = ViewBindings.findChildViewById(rootView, id);
      if (tvCountBDXG == null) {
        break missingId;
      }

      id = R.id.tvCountHDGZ;
      TextView tvCountHDGZ = ViewBindings.findChildViewById(rootView, id);
      if (tvCountHDGZ == null) {
        break missingId;
      }

      id = R.id.tvCountJSJJ;
      TextView tvCountJSJJ = ViewBindings.findChildViewById(rootView, id);
      if (tvCountJSJJ == null) {
        break missingId;
      }

      id = R.id.tvCountJSMC;
      TextView tvCountJSMC = ViewBindings.findChildViewById(rootView, id);
      if (tvCountJSMC == null) {
        break missingId;
      }

      id = R.id.tvCountJSSD;
      TextView tvCountJSSD = ViewBindings.findChildViewById(rootView, id);
      if (tvCountJSSD == null) {
        break missingId;
      }

      id = R.id.tvCountKCB;
      TextView tvCountKCB = ViewBindings.findChildViewById(rootView, id);
      if (tvCountKCB == null) {
        break missingId;
      }

      id = R.id.tvCountXingGe;
      TextView tvCountXingGe = ViewBindings.findChildViewById(rootView, id);
      if (tvCountXingGe == null) {
        break missingId;
      }

      id = R.id.tvCountZPBQ;
      TextView tvCountZPBQ = ViewBindings.findChildViewById(rootView, id);
      if (tvCountZPBQ == null) {
        break missingId;
      }

      id = R.id.tvGirl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tvHDGZ;
      TextView tvHDGZ = ViewBindings.findChildViewById(rootView, id);
      if (tvHDGZ == null) {
        break missingId;
      }

      id = R.id.tvJianjie;
      TextView tvJianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjie == null) {
        break missingId;
      }

      id = R.id.tvKCB;
      TextView tvKCB = ViewBindings.findChildViewById(rootView, id);
      if (tvKCB == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvPublic;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.tvRoleHeadSub;
      TextView tvRoleHeadSub = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleHeadSub == null) {
        break missingId;
      }

      id = R.id.tvRoleHeadTitle;
      TextView tvRoleHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleHeadTitle == null) {
        break missingId;
      }

      id = R.id.tvSheding;
      TextView tvSheding = ViewBindings.findChildViewById(rootView, id);
      if (tvSheding == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // Last of the lookups. Because lookups run in field order, that order decides which id gets
      // reported when several views are missing: only the first one is named.
      id = R.id.tvXingge;
      TextView tvXingge = ViewBindings.findChildViewById(rootView, id);
      if (tvXingge == null) {
        break missingId;
      }

      // The unchecked cast to LinearLayout ties bind to layouts whose root is a LinearLayout. The
      // arguments follow the constructor's parameter order exactly. Many of them share a type, so
      // swapping two would still compile but would bind the wrong views.
      return new ActivityCreateVirtualCharacterBinding((LinearLayout) rootView, btnSave, clPhoto,
          etBDXG, etHDGZ, etJSJJ, etJSSD, etKCB, etName, etXingge, ivAdvance, ivChangePhoto, ivChar,
          ivCreationGuide, ivHead, ivOne, ivPhotoSelect, ivThree, ivTwo, ivUser, llAdvanceSet,
          llBDXG, llBDXG1, llHDGZ, llHDGZ1, llHeadCrop, llJianjie, llKCB, llName, llOne, llSheding,
          llVoice, llXingGe, reDisplay, reOne, reSelect, reTwo, recyclerViewBQ, recyclerViewProduct,
          tvBDXG, tvBoy, tvCountBDXG, tvCountHDGZ, tvCountJSJJ, tvCountJSMC, tvCountJSSD, tvCountKCB,
          tvCountXingGe, tvCountZPBQ, tvGirl, tvHDGZ, tvJianjie, tvKCB, tvName, tvOther, tvPrivate,
          tvPublic, tvRoleHeadSub, tvRoleHeadTitle, tvSheding, tvVoice, tvXingge);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message, and it throws Resources.NotFoundException if those
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means a required id is absent from the inflated tree, for
    // example when a layout variant leaves out one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
