/*
 * Wraps one inflated activity_character_detail view tree in an object whose final fields hold
 * typed references to twenty-nine descendants plus the root. Creation runs through inflate, which
 * inflates the layout and optionally adds it to a parent, then through bind. bind looks up every
 * descendant by id, casts each to its declared type and passes all of them to the private
 * constructor. bind throws a NullPointerException naming the first id it cannot find, so a
 * returned instance never holds a null field.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class ActivityCharacterDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot; bind casts the given root
   * to ConstraintLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor, so it keeps pointing at the
   * same view for the binding's lifetime, and none is null because bind refuses to construct with
   * a missing one.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clDiscussInput;

  @NonNull
  public final EditText etDiscussContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLikeButton;

  @NonNull
  public final ImageView ivMoreIcon;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Declared as ConstraintLayout, and bind casts the looked-up view to that type, so the layout
   * element with id llParent must be a ConstraintLayout or binding throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final LinearLayout llSay;

  @NonNull
  public final LinearLayout llTa;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBarOne;

  @NonNull
  public final TextView tvDiscussCancel;

  @NonNull
  public final TextView tvDiscussCount;

  @NonNull
  public final TextView tvDiscussPublish;

  @NonNull
  public final TextView tvDiscussTitle;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMiddle;

  /**
   * This and the next two fields are typed plain View, so bind stores them without a cast and any
   * element type is accepted for their ids.
   */
  @NonNull
  public final View viewDiscussDivider;

  @NonNull
  public final View viewDiscussMask;

  /**
   * Filled from the id view_offset_helper, whose underscored name differs from the field name;
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final View viewOffsetHelper;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityCharacterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clDiscussInput,
      @NonNull EditText etDiscussContent, @NonNull ImageView ivBack, @NonNull ImageView ivHead,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLikeButton, @NonNull ImageView ivMoreIcon,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llCommit, @NonNull LinearLayout llHead,
      @NonNull ConstraintLayout llParent, @NonNull LinearLayout llSay, @NonNull LinearLayout llTa,
      @NonNull LinearLayout llTitle, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolBarOne, @NonNull TextView tvDiscussCancel,
      @NonNull TextView tvDiscussCount, @NonNull TextView tvDiscussPublish,
      @NonNull TextView tvDiscussTitle, @NonNull TextView tvNick, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleMiddle, @NonNull View viewDiscussDivider,
      @NonNull View viewDiscussMask, @NonNull View viewOffsetHelper,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clDiscussInput = clDiscussInput;
    this.etDiscussContent = etDiscussContent;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.ivLikeButton = ivLikeButton;
    this.ivMoreIcon = ivMoreIcon;
    this.llChat = llChat;
    this.llCommit = llCommit;
    this.llHead = llHead;
    this.llParent = llParent;
    this.llSay = llSay;
    this.llTa = llTa;
    this.llTitle = llTitle;
    this.smartRefresh = smartRefresh;
    this.tabLayout = tabLayout;
    this.toolBarOne = toolBarOne;
    this.tvDiscussCancel = tvDiscussCancel;
    this.tvDiscussCount = tvDiscussCount;
    this.tvDiscussPublish = tvDiscussPublish;
    this.tvDiscussTitle = tvDiscussTitle;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
    this.tvTitleMiddle = tvTitleMiddle;
    this.viewDiscussDivider = viewDiscussDivider;
    this.viewDiscussMask = viewDiscussMask;
    this.viewOffsetHelper = viewOffsetHelper;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout, so it can be handed to
   * setContentView or added to a parent without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityCharacterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it; inflation or lookup failures
   * surface as exceptions, never as a null result.
   */
  @NonNull
  public static ActivityCharacterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit that
    // parent while leaving the root detached, so the returned view is the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_character_detail, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the caller must supply a
    // non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a lookup failure throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view that has the expected ids below it, not only one produced by inflate, for
   * example a view already set as content.
   */
  @NonNull
  public static ActivityCharacterDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed check jump straight to the error code below with id still
    // set, while a full pass returns from inside the block and never reaches it.
    missingId: {
      // id is assigned before each lookup, so after a break it names exactly the absent view; for
      // example if ivHead is missing, the lookups of appBarLayout through ivBack succeeded and id
      // equals R.id.ivHead.
      id = R.id.appBarLayout;
      // findChildViewById searches only below rootView, not rootView itself; the cast runs before
      // the null check, so a view of the wrong type throws ClassCastException while a missing one
      // yields null and a break.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clDiscussInput;
      ConstraintLayout clDiscussInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDiscussInput == null) {
        break missingId;
      }

      id = R.id.etDiscussContent;
      EditText etDiscussContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDiscussContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLikeButton;
      ImageView ivLikeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLikeButton == null) {
        break missingId;
      }

      id = R.id.ivMoreIcon;
      ImageView ivMoreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreIcon == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.llCommit;
      LinearLayout llCommit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llParent;
      ConstraintLayout llParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llSay;
      LinearLayout llSay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSay == null) {
        break missingId;
      }

      id = R.id.llTa;
      LinearLayout llTa = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTa == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBarOne;
      Toolbar toolBarOne = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBarOne == null) {
        break missingId;
      }

      id = R.id.tvDiscussCancel;
      TextView tvDiscussCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussCancel == null) {
        break missingId;
      }

      id = R.id.tvDiscussCount;
      TextView tvDiscussCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussCount == null) {
        break missingId;
      }

      id = R.id.tvDiscussPublish;
      TextView tvDiscussPublish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussPublish == null) {
        break missingId;
      }

      id = R.id.tvDiscussTitle;
      TextView tvDiscussTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussTitle == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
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

      id = R.id.viewDiscussDivider;
      View viewDiscussDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscussDivider == null) {
        break missingId;
      }

      id = R.id.viewDiscussMask;
      View viewDiscussMask = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscussMask == null) {
        break missingId;
      }

      // The field viewOffsetHelper comes from the underscored id view_offset_helper; only the
      // lookup id, not the field name, has to match the layout.
      id = R.id.view_offset_helper;
      View viewOffsetHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewOffsetHelper == null) {
        break missingId;
      }

      // Last lookup; checks run in this fixed sequence, so when several views are missing only the
      // first one in it is reported.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeeded; the root cast here means a root that
      // is not a ConstraintLayout fails only after every child was found.
      return new ActivityCharacterDetailBinding((ConstraintLayout) rootView, appBarLayout,
          clDiscussInput, etDiscussContent, ivBack, ivHead, ivIcon, ivLikeButton, ivMoreIcon,
          llChat, llCommit, llHead, llParent, llSay, llTa, llTitle, smartRefresh, tabLayout,
          toolBarOne, tvDiscussCancel, tvDiscussCount, tvDiscussPublish, tvDiscussTitle, tvNick,
          tvTitle, tvTitleMiddle, viewDiscussDivider, viewDiscussMask, viewOffsetHelper, viewPager2);
    }
    // Converts the numeric id into its resource name, a package:type/entry string, so the message
    // says which layout element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by this NullPointerException; bind has no partial result, so
    // callers that want to tolerate absent views must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
