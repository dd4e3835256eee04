/*
 * Binds the ui_new_search_entry tree, rooted at a RelativeLayout, to typed fields for its input
 * box, title bar, history area, three lists, a SmartRefreshLayout and a ViewStub. Callers get an
 * instance from either inflate overload or by passing an existing tree to bind. Every child is
 * required: bind looks them up in declaration order and throws a NullPointerException naming the
 * first absent id. Because each found view is cast to its field type, changing a widget class in
 * the layout requires the matching field and cast here to change as well.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class UiNewSearchEntryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The bind cast requires the view under this id to be an EditText or a subclass.
   */
  public final EditText etContent;

  public final ImageView ivBack;

  public final ImageView ivOne;

  /**
   * Typed as NestedScrollView, and bind's cast requires the view under llHistory to be one.
   */
  public final NestedScrollView llHistory;

  public final LinearLayout llTextDelete;

  public final LinearLayout llTitle;

  public final RelativeLayout reOne;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerViewGroup;

  public final RecyclerView rvHistory;

  /**
   * SmartRefreshLayout from the scwang refresh library; the cast in bind accepts only that class
   * or a subclass.
   */
  public final SmartRefreshLayout smartRefresh;

  public final TextView tvClear;

  public final TextView tvHistoryTitle;

  public final TextView tvSearch;

  public final TextView tvTextLength;

  /**
   * Typed as plain View, so any widget type under viewHeight passes without a cast.
   */
  public final View viewHeight;

  /**
   * Holds the stub found at bind time; once inflate() is called on it, the stub is replaced in its
   * parent and this field still points at the detached stub. Calling bind on a tree whose stub was
   * already inflated no longer finds a ViewStub under this id and throws.
   */
  public final ViewStub vsEmpty;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private UiNewSearchEntryBinding(RelativeLayout rootView, EditText etContent,
      ImageView ivBack, ImageView ivOne, NestedScrollView llHistory,
      LinearLayout llTextDelete, LinearLayout llTitle,
      RelativeLayout reOne, RecyclerView recyclerView,
      RecyclerView recyclerViewGroup, RecyclerView rvHistory,
      SmartRefreshLayout smartRefresh, TextView tvClear,
      TextView tvHistoryTitle, TextView tvSearch, TextView tvTextLength,
      View viewHeight, ViewStub vsEmpty) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivOne = ivOne;
    this.llHistory = llHistory;
    this.llTextDelete = llTextDelete;
    this.llTitle = llTitle;
    this.reOne = reOne;
    this.recyclerView = recyclerView;
    this.recyclerViewGroup = recyclerViewGroup;
    this.rvHistory = rvHistory;
    this.smartRefresh = smartRefresh;
    this.tvClear = tvClear;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvSearch = tvSearch;
    this.tvTextLength = tvTextLength;
    this.viewHeight = viewHeight;
    this.vsEmpty = vsEmpty;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to build params
   * from and the result stays detached.
   */
  public static UiNewSearchEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that bind receives the inflated root, then attaches it
   * with addView only when asked; parent must be non-null in that case.
   */
  public static UiNewSearchEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_new_search_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump straight to building the error message, and a
   * completed run returns from inside it.
   */
  public static UiNewSearchEntryBinding bind(View rootView) {
    // Updated before each lookup, so after a break it is always the id of the missing view.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.llHistory;
      NestedScrollView llHistory = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llTextDelete;
      LinearLayout llTextDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTextDelete == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.reOne;
      RelativeLayout reOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reOne == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewGroup;
      RecyclerView recyclerViewGroup = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGroup == null) {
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
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.vsEmpty;
      ViewStub vsEmpty = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsEmpty == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all children are found, so a wrong root
      // type surfaces as ClassCastException only once every child lookup has succeeded.
      return new UiNewSearchEntryBinding((RelativeLayout) rootView, etContent, ivBack, ivOne,
          llHistory, llTextDelete, llTitle, reOne, recyclerView, recyclerViewGroup, rvHistory,
          smartRefresh, tvClear, tvHistoryTitle, tvSearch, tvTextLength, viewHeight, vsEmpty);
    }
    // For example, if tvClear is missing, the eleven lookups before it succeed, id holds
    // R.id.tvClear, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
