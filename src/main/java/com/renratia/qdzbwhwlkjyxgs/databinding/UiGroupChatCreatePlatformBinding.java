/*
 * Binds the views of the ui_group_chat_create_platform layout to typed, final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. A caller that already has an inflated root can call bind directly. bind
 * resolves each of the 35 required children by id and only then calls the private constructor, so
 * a built object has every field set. A missing child ends the call with an exception that names
 * it. The object holds no state beyond these view references, which stay fixed for its life.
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
import com.renratia.qdzbwhwlkjyxgs.custom_view.RoundImageView;


public final class UiGroupChatCreatePlatformBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, exposed only through getRoot. It is the same object
   * that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor. bind builds an instance
   * only after every lookup returned non-null, so no field of a built object is null.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final EditText etGroupTitle;

  @NonNull
  public final EditText etJJ;

  @NonNull
  public final EditText etSD;

  @NonNull
  public final ImageView ivCreationGuide;

  /**
   * Typed as the app's RoundImageView, so the cast in bind needs the layout to declare that class,
   * or a subclass, under this id; a plain ImageView there would fail the cast.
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
  public final ConstraintLayout llHeadCrop;

  @NonNull
  public final LinearLayout llJianjie;

  @NonNull
  public final LinearLayout llSheding;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout reDisplay;

  @NonNull
  public final RelativeLayout reOne;

  @NonNull
  public final RelativeLayout reTwo;

  /**
   * The RecyclerView fields are bare references: no adapter or layout manager is set anywhere in
   * this class, so the binding only locates these lists.
   */
  @NonNull
  public final RecyclerView recyclerViewBQ;

  @NonNull
  public final RecyclerView recyclerViewGroupMember;

  @NonNull
  public final RecyclerView recyclerViewKCB;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final TextView tvCountZPBQ;

  @NonNull
  public final TextView tvGroupMember;

  @NonNull
  public final TextView tvGroupTitleCount;

  @NonNull
  public final TextView tvJJCount;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvKCBLabel;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvRoleHeadSub;

  @NonNull
  public final TextView tvRoleHeadTitle;

  @NonNull
  public final TextView tvSDCount;

  @NonNull
  public final TextView tvSheding;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument as given,
   * without checks, and relies on bind to pass only views it has already checked for null.
   */
  private UiGroupChatCreatePlatformBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave, @NonNull ConstraintLayout clPhoto, @NonNull EditText etGroupTitle,
      @NonNull EditText etJJ, @NonNull EditText etSD, @NonNull ImageView ivCreationGuide,
      @NonNull RoundImageView ivHead, @NonNull RoundImageView ivOne,
      @NonNull ImageView ivPhotoSelect, @NonNull RoundImageView ivThree,
      @NonNull RoundImageView ivTwo, @NonNull ConstraintLayout llHeadCrop,
      @NonNull LinearLayout llJianjie, @NonNull LinearLayout llSheding, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout reDisplay, @NonNull RelativeLayout reOne, @NonNull RelativeLayout reTwo,
      @NonNull RecyclerView recyclerViewBQ, @NonNull RecyclerView recyclerViewGroupMember,
      @NonNull RecyclerView recyclerViewKCB, @NonNull RecyclerView recyclerViewProduct,
      @NonNull TextView tvCountZPBQ, @NonNull TextView tvGroupMember,
      @NonNull TextView tvGroupTitleCount, @NonNull TextView tvJJCount, @NonNull TextView tvJianjie,
      @NonNull TextView tvKCBLabel, @NonNull TextView tvPrivate, @NonNull TextView tvPublic,
      @NonNull TextView tvRoleHeadSub, @NonNull TextView tvRoleHeadTitle, @NonNull TextView tvSDCount,
      @NonNull TextView tvSheding, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clPhoto = clPhoto;
    this.etGroupTitle = etGroupTitle;
    this.etJJ = etJJ;
    this.etSD = etSD;
    this.ivCreationGuide = ivCreationGuide;
    this.ivHead = ivHead;
    this.ivOne = ivOne;
    this.ivPhotoSelect = ivPhotoSelect;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llHeadCrop = llHeadCrop;
    this.llJianjie = llJianjie;
    this.llSheding = llSheding;
    this.llTitle = llTitle;
    this.reDisplay = reDisplay;
    this.reOne = reOne;
    this.reTwo = reTwo;
    this.recyclerViewBQ = recyclerViewBQ;
    this.recyclerViewGroupMember = recyclerViewGroupMember;
    this.recyclerViewKCB = recyclerViewKCB;
    this.recyclerViewProduct = recyclerViewProduct;
    this.tvCountZPBQ = tvCountZPBQ;
    this.tvGroupMember = tvGroupMember;
    this.tvGroupTitleCount = tvGroupTitleCount;
    this.tvJJCount = tvJJCount;
    this.tvJianjie = tvJianjie;
    this.tvKCBLabel = tvKCBLabel;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
    this.tvRoleHeadSub = tvRoleHeadSub;
    this.tvRoleHeadTitle = tvRoleHeadTitle;
    this.tvSDCount = tvSDCount;
    this.tvSheding = tvSheding;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the return type from View to LinearLayout, which Java allows for an override, so
   * callers get the concrete root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached. Because the inflater has no parent,
   * the root's layout_* attributes give no layout params until a caller adds the view to some
   * container.
   */
  @NonNull
  public static UiGroupChatCreatePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent with addView, so parent must then be
   * non-null; with false, parent may be null and only guides inflation.
   */
  @NonNull
  public static UiGroupChatCreatePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than
    // parent. Passing parent still lets it build the root's layout params from the parent's type.
    View root = inflater.inflate(R.layout.ui_group_chat_create_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root in both cases, which is what its child lookups and its
    // LinearLayout cast expect.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. Each child is found with
   * ViewBindings.findChildViewById below rootView and cast to its field type, so a view that
   * exists under an id but has another class fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static UiGroupChatCreatePlatformBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block acts as a jump to the error path: any failed check breaks out of it and
    // skips the return below. After the break, id still holds the id being searched at the time.
    missingId: {
      // id is set before each lookup, so on break it names the view that was not found. The lookup
      // order decides which id is reported when several are absent: if both btnSave and tvTitle
      // are missing, the message names btnSave.
      id = R.id.btnSave;
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clPhoto;
      ConstraintLayout clPhoto = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      id = R.id.etGroupTitle;
      EditText etGroupTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etGroupTitle == null) {
        break missingId;
      }

      id = R.id.etJJ;
      EditText etJJ = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etJJ == null) {
        break missingId;
      }

      id = R.id.etSD;
      EditText etSD = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSD == null) {
        break missingId;
      }

      id = R.id.ivCreationGuide;
      ImageView ivCreationGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCreationGuide == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivOne;
      RoundImageView ivOne = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivPhotoSelect;
      ImageView ivPhotoSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoSelect == null) {
        break missingId;
      }

      id = R.id.ivThree;
      RoundImageView ivThree = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      RoundImageView ivTwo = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.llHeadCrop;
      ConstraintLayout llHeadCrop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeadCrop == null) {
        break missingId;
      }

      id = R.id.llJianjie;
      LinearLayout llJianjie = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llJianjie == null) {
        break missingId;
      }

      id = R.id.llSheding;
      LinearLayout llSheding = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSheding == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.reDisplay;
      RelativeLayout reDisplay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reDisplay == null) {
        break missingId;
      }

      id = R.id.reOne;
      RelativeLayout reOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reOne == null) {
        break missingId;
      }

      id = R.id.reTwo;
      RelativeLayout reTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reTwo == null) {
        break missingId;
      }

      id = R.id.recyclerViewBQ;
      RecyclerView recyclerViewBQ = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBQ == null) {
        break missingId;
      }

      id = R.id.recyclerViewGroupMember;
      RecyclerView recyclerViewGroupMember = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGroupMember == null) {
        break missingId;
      }

      id = R.id.recyclerViewKCB;
      RecyclerView recyclerViewKCB = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewKCB == null) {
        break missingId;
      }

      id = R.id.recyclerViewProduct;
      RecyclerView recyclerViewProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      id = R.id.tvCountZPBQ;
      TextView tvCountZPBQ = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountZPBQ == null) {
        break missingId;
      }

      id = R.id.tvGroupMember;
      TextView tvGroupMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMember == null) {
        break missingId;
      }

      id = R.id.tvGroupTitleCount;
      TextView tvGroupTitleCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitleCount == null) {
        break missingId;
      }

      id = R.id.tvJJCount;
      TextView tvJJCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJJCount == null) {
        break missingId;
      }

      id = R.id.tvJianjie;
      TextView tvJianjie = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJianjie == null) {
        break missingId;
      }

      id = R.id.tvKCBLabel;
      TextView tvKCBLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKCBLabel == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvPublic;
      TextView tvPublic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.tvRoleHeadSub;
      TextView tvRoleHeadSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoleHeadSub == null) {
        break missingId;
      }

      id = R.id.tvRoleHeadTitle;
      TextView tvRoleHeadTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoleHeadTitle == null) {
        break missingId;
      }

      id = R.id.tvSDCount;
      TextView tvSDCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSDCount == null) {
        break missingId;
      }

      id = R.id.tvSheding;
      TextView tvSheding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSheding == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null. The cast of rootView assumes the
      // layout's top element is a LinearLayout.
      return new UiGroupChatCreatePlatformBinding((LinearLayout) rootView, btnSave, clPhoto,
          etGroupTitle, etJJ, etSD, ivCreationGuide, ivHead, ivOne, ivPhotoSelect, ivThree, ivTwo,
          llHeadCrop, llJianjie, llSheding, llTitle, reDisplay, reOne, reTwo, recyclerViewBQ,
          recyclerViewGroupMember, recyclerViewKCB, recyclerViewProduct, tvCountZPBQ, tvGroupMember,
          tvGroupTitleCount, tvJJCount, tvJianjie, tvKCBLabel, tvPrivate, tvPublic, tvRoleHeadSub,
          tvRoleHeadTitle, tvSDCount, tvSheding, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes out of bind and out of both inflate overloads, so no half-filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
