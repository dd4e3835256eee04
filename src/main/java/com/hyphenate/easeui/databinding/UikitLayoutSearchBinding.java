/*
 * Binds the uikit_layout_search tree, a LinearLayout holding a search icon and a search text. bind
 * resolves the icon and the text by id and exposes the root twice, through getRoot and through
 * searchRoot, both pointing at the same object.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ba.ViewFinder;

import com.hyphenate.easeui.R;

import r4.a_2;

public final class UikitLayoutSearchBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout searchRoot;

  @NonNull
  public final TextView tvSearchText;

  private UikitLayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout searchRoot, @NonNull TextView tvSearchText) {
    this.rootView = rootView;
    this.ivSearchIcon = ivSearchIcon;
    this.searchRoot = searchRoot;
    this.tvSearchText = tvSearchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent fails at addView; otherwise the parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.uikit_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutSearchBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Only the icon and the text are looked up, so only iv_search_icon or tv_search_text can
    // appear in the missing-view message.
    missingId: {
      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // The root view itself is the search root.
      LinearLayout searchRoot = (LinearLayout) rootView;

      // The root cast above runs before this lookup, so a root of the wrong type raises
      // ClassCastException even when tv_search_text is also missing.
      id = R.id.tv_search_text;
      TextView tvSearchText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSearchText == null) {
        break missingId;
      }

      // rootView and searchRoot are the same LinearLayout, so changes made through one field are
      // visible through the other.
      return new UikitLayoutSearchBinding((LinearLayout) rootView, ivSearchIcon, searchRoot,
          tvSearchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
