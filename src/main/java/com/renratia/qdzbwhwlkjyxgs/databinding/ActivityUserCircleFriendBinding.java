/*
 * Holds typed references to the views of the activity_user_circle_friend layout. An instance comes
 * from an inflate overload, which inflates the layout and passes its root to bind, or from calling
 * bind on a root that is already inflated. bind resolves fifteen child views in a fixed order. It
 * then either returns a binding whose fields are all non-null, or throws with the name of the
 * first id it could not find. The fields are final, so a binding never changes after it is built.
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
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class ActivityUserCircleFriendBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDiscussInput;

  @NonNull
  public final EditText etDiscussContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInvited;

  @NonNull
  public final ImageView ivSendIcon;

  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDiscussCancel;

  @NonNull
  public final TextView tvDiscussCount;

  @NonNull
  public final TextView tvDiscussPublish;

  @NonNull
  public final TextView tvDiscussTitle;

  @NonNull
  public final View viewDiscussDivider;

  @NonNull
  public final View viewDiscussMask;

  @NonNull
  public final View viewOffsetHelper;

  /**
   * This constructor is private, so bind is the only way to obtain an instance. It stores its
   * arguments without checks, relying on bind having rejected every null first.
   */
  private ActivityUserCircleFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiscussInput, @NonNull EditText etDiscussContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivInvited, @NonNull ImageView ivSendIcon,
      @NonNull ConstraintLayout llParent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvDiscussCancel,
      @NonNull TextView tvDiscussCount, @NonNull TextView tvDiscussPublish,
      @NonNull TextView tvDiscussTitle, @NonNull View viewDiscussDivider,
      @NonNull View viewDiscussMask, @NonNull View viewOffsetHelper) {
    this.rootView = rootView;
    this.clDiscussInput = clDiscussInput;
    this.etDiscussContent = etDiscussContent;
    this.ivBack = ivBack;
    this.ivInvited = ivInvited;
    this.ivSendIcon = ivSendIcon;
    this.llParent = llParent;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvDiscussCancel = tvDiscussCancel;
    this.tvDiscussCount = tvDiscussCount;
    this.tvDiscussPublish = tvDiscussPublish;
    this.tvDiscussTitle = tvDiscussTitle;
    this.viewDiscussDivider = viewDiscussDivider;
    this.viewDiscussMask = viewDiscussMask;
    this.viewOffsetHelper = viewOffsetHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCircleFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCircleFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attachment is left to the step below, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_user_circle_friend, parent, false);
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCircleFriendBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this labeled block at the first null, leaving id set to that
    // view's id. For example, if ivInvited is absent, the first three views are found and id ends
    // as R.id.ivInvited. The eleven later lookups then never run.
    missingId: {
      id = R.id.clDiscussInput;
      // The lookup searches rootView's descendants. The cast throws ClassCastException if a view
      // with this id exists but is not a ConstraintLayout.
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

      id = R.id.ivInvited;
      ImageView ivInvited = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInvited == null) {
        break missingId;
      }

      id = R.id.ivSendIcon;
      ImageView ivSendIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSendIcon == null) {
        break missingId;
      }

      id = R.id.llParent;
      ConstraintLayout llParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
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

      id = R.id.viewDiscussDivider;
      // Plain View fields take no cast, so a view of any type with this id is accepted.
      View viewDiscussDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscussDivider == null) {
        break missingId;
      }

      id = R.id.viewDiscussMask;
      View viewDiscussMask = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscussMask == null) {
        break missingId;
      }

      // The layout id is view_offset_helper while the field is viewOffsetHelper, so a search for
      // one spelling will not find the other.
      id = R.id.view_offset_helper;
      View viewOffsetHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewOffsetHelper == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. Casting rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityUserCircleFriendBinding((ConstraintLayout) rootView, clDiscussInput,
          etDiscussContent, ivBack, ivInvited, ivSendIcon, llParent, recyclerView, smartRefresh,
          tvDiscussCancel, tvDiscussCount, tvDiscussPublish, tvDiscussTitle, viewDiscussDivider,
          viewDiscussMask, viewOffsetHelper);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
