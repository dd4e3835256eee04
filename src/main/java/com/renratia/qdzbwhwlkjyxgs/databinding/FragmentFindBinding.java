/*
 * Binds the tree from R.layout.fragment_find, which has a RelativeLayout root, to sixteen child
 * views: a ConstraintLayout, an EditText, three LinearLayouts, two RecyclerViews, a
 * SmartRefreshLayout, five TextViews, two plain Views and a ViewStub. inflate builds the tree and
 * passes its root to bind, which checks each id in declaration order and constructs the instance
 * only when none is missing. Because the constructor is private and bind is its only caller, every
 * instance holds non-null references; a missing id becomes a NullPointerException carrying that
 * id's resource name.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llTextDelete;

  /**
   * recyclerView and rvHistory are separate RecyclerView instances from different ids; this class
   * sets up neither of them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvNoHistory;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTextLength;

  /**
   * Typed as plain View, so bind stores it without a cast and accepts a view of any class that
   * carries this id.
   */
  @NonNull
  public final View viewHeight;

  @NonNull
  public final View viewLine;

  /**
   * Refers to the stub, not to what it later inflates. After ViewStub.inflate() the stub is
   * removed from its parent, so the inflated content must be taken from inflate()'s return value,
   * and inflating again throws IllegalStateException.
   */
  @NonNull
  public final ViewStub vsEmpty;

  /**
   * Only bind calls this, and only after all sixteen lookups returned non-null.
   */
  private FragmentFindBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearch,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llTextDelete, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvHistory, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvClear, @NonNull TextView tvHistoryTitle, @NonNull TextView tvNoHistory,
      @NonNull TextView tvSearch, @NonNull TextView tvTextLength, @NonNull View viewHeight,
      @NonNull View viewLine, @NonNull ViewStub vsEmpty) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes produce no LayoutParams, and the tree is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes the root's LayoutParams; attaching
    // is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means a break leaves it naming the first absent view in this
    // order. For example, with both tvClear and vsEmpty absent, tvClear is the one reported.
    missingId: {
      id = R.id.clSearch;
      ConstraintLayout clSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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
      SmartRefreshLayout smartRefresh =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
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
      // Unlike the typed lookups, there is no cast here, so only a missing id can make this step
      // fail.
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
      ViewStub vsEmpty = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsEmpty == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs only after every child was found, so a wrong root
      // class surfaces as ClassCastException, not as a missing id.
      return new FragmentFindBinding((RelativeLayout) rootView, clSearch, etSearch, llHistory,
          llInput, llTextDelete, recyclerView, rvHistory, smartRefresh, tvClear, tvHistoryTitle,
          tvNoHistory, tvSearch, tvTextLength, viewHeight, viewLine, vsEmpty);
    }
    // Reached only by a break. getResourceName gives the package:type/entry name of the id that
    // was missing, which is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
