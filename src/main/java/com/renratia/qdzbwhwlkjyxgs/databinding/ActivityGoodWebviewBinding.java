/*
 * Turns one inflated layout into a typed holder whose public fields point at its views: a
 * LinearLayout root with a back image, a title bar and its text, a plain View and a WebView. Both
 * inflate overloads end in bind, which looks up each view by id in a fixed order. It either builds
 * the instance through the private constructor or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;


public final class ActivityGoodWebviewBinding implements ViewBinding {
  /**
   * The root stays private and is handed out only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final WebView webView;

  private ActivityGoodWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout reTitle, @NonNull TextView tvTitle, @NonNull View viewHeight,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.reTitle = reTitle;
    this.tvTitle = tvTitle;
    this.viewHeight = viewHeight;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root is detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so layout params can be made for it, and attaching is
    // done by hand below. A true attachToParent therefore needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_good_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodWebviewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.reTitle;
      RelativeLayout reTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The root is cast to LinearLayout only
      // here, so a root of another type fails with a ClassCastException, not the missing-view
      // message.
      return new ActivityGoodWebviewBinding((LinearLayout) rootView, ivBack, reTitle, tvTitle,
          viewHeight, webView);
    }
    // getResourceName yields package:type/entry. If ivBack is found but reTitle is not, id still
    // holds R.id.reTitle and the message ends in id/reTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
