/*
 * Keeps typed references to the seventeen required views of the activity_search_main layout, under
 * a RelativeLayout root. They include an EditText, two RecyclerViews, a SmartRefreshLayout, a
 * ViewStub and two plain Views. Both inflate overloads create the tree and pass its root to bind.
 * bind checks each child in order, throws a NullPointerException naming the first absent ID, and
 * otherwise fills the final fields. The stored ViewStub ties the binding to the tree as it was
 * when bound.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class ActivitySearchMainBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ConstraintLayout clSearch;

  public final EditText etSearch;

  public final ImageView ivBack;

  public final LinearLayout llHistory;

  public final LinearLayout llInput;

  public final LinearLayout llTextDelete;

  /**
   * recyclerView and rvHistory are separate RecyclerView instances, and each is found by its own
   * ID.
   */
  public final RecyclerView recyclerView;

  public final RecyclerView rvHistory;

  /**
   * The type comes from the SmartRefresh library, which must be on the classpath for this class
   * and the cast in bind.
   */
  public final SmartRefreshLayout smartRefresh;

  public final TextView tvClear;

  public final TextView tvHistoryTitle;

  public final TextView tvNoHistory;

  public final TextView tvSearch;

  public final TextView tvTextLength;

  public final View viewHeight;

  public final View viewLine;

  /**
   * Holds the stub itself, not the layout it may inflate later.
   */
  public final ViewStub vsEmpty;

  private ActivitySearchMainBinding(RelativeLayout rootView,
      ConstraintLayout clSearch, EditText etSearch, ImageView ivBack,
      LinearLayout llHistory, LinearLayout llInput,
      LinearLayout llTextDelete, RecyclerView recyclerView,
      RecyclerView rvHistory, SmartRefreshLayout smartRefresh,
      TextView tvClear, TextView tvHistoryTitle, TextView tvNoHistory,
      TextView tvSearch, TextView tvTextLength, View viewHeight,
      View viewLine, ViewStub vsEmpty) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llHistory = llHistory;
    this.llInput = llInput;
    this.llTextDelete = llTextDelete;
    this.recyclerView = recyclerView;
    this.rvHistory = rvHistory;
    this.smartRefresh = smartRefresh;
    this.tvClear = tvClear;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvNoHistory = tvNoHistory;
    this.tvSearch = tvSearch;
    this.tvTextLength = tvTextLength;
    this.viewHeight = viewHeight;
    this.viewLine = viewLine;
    this.vsEmpty = vsEmpty;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchMainBinding inflate(LayoutInflater inflater) {
    // Passes no parent and does not attach, so the inflated root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static ActivitySearchMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout's root; with attachToRoot true
    // the parent would come back and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_search_main, parent, false);
    if (attachToParent) {
      // Only here is the view added to the parent; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySearchMainBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clSearch;
      ConstraintLayout clSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // Unchecked cast: a view with this ID of another type throws ClassCastException, not the
      // missing-view exception.
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llTextDelete;
      LinearLayout llTextDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTextDelete == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      TextView tvHistoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tvNoHistory;
      TextView tvNoHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTextLength;
      TextView tvTextLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextLength == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      // Neither viewHeight nor viewLine is cast, so any view type with those IDs is accepted.
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vsEmpty;
      // A ViewStub leaves the hierarchy once it is inflated, so binding a tree whose stub has
      // already been inflated lands in the missing-view path for vsEmpty.
      ViewStub vsEmpty = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsEmpty == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Several share a type, such as the two
      // RecyclerViews or the five TextViews, so a swap compiles but binds the wrong views. A root
      // that is not a RelativeLayout fails this cast.
      return new ActivitySearchMainBinding((RelativeLayout) rootView, clSearch, etSearch, ivBack,
          llHistory, llInput, llTextDelete, recyclerView, rvHistory, smartRefresh, tvClear,
          tvHistoryTitle, tvNoHistory, tvSearch, tvTextLength, viewHeight, viewLine, vsEmpty);
    }
    // id still holds the failing lookup. For example, if everything up to smartRefresh is found
    // but tvClear is not, the message reports tvClear's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
