/*
 * Binds the tree from R.layout.fragment_home_recommend, which has a RelativeLayout root, to nine
 * child views: a BlurTarget, a BlurView named inputContainer, an EditText, three ImageViews, a
 * RecyclerView, a SwipeRefreshLayout and a plain View. inflate creates the tree and passes its
 * root to bind. bind looks up each id in turn and either constructs the instance with all of them
 * or throws a NullPointerException naming the first missing id.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.renratia.app.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;


public final class FragmentHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * blurTarget and inputContainer are only stored; this class makes no link between the BlurView
   * and the BlurTarget.
   */
  @NonNull
  public final BlurTarget blurTarget;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final BlurView inputContainer;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the androidx SwipeRefreshLayout, not the SmartRefreshLayout used by other bindings in
   * this package, so callers use its own refresh API.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Plain View with no cast in bind, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewHeight;

  /**
   * Private; bind calls it only after every one of the nine lookups returned non-null.
   */
  private FragmentHomeRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurTarget blurTarget, @NonNull EditText etContent,
      @NonNull BlurView inputContainer, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ImageView ivTopic, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.blurTarget = blurTarget;
    this.etContent = etContent;
    this.inputContainer = inputContainer;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTopic = ivTopic;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes the root's LayoutParams, and attaching
    // is done through addView below.
    View root = inflater.inflate(R.layout.fragment_home_recommend, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers must
    // pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so when a lookup returns null and the block breaks, id
    // still names that missing view. For example, if only ivTopic is absent, the first five
    // lookups succeed and ivTopic's name is reported.
    missingId: {
      id = R.id.blurTarget;
      BlurTarget blurTarget = (BlurTarget) ViewBindings.findChildViewById(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      BlurView inputContainer = (BlurView) ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTopic;
      ImageView ivTopic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all children were found, so a
      // root of another type throws ClassCastException here.
      return new FragmentHomeRecommendBinding((RelativeLayout) rootView, blurTarget, etContent,
          inputContainer, ivLeft, ivRight, ivTopic, recyclerView, swipeRefresh, viewHeight);
    }
    // Reached only after a break. getResourceName gives the id's package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
