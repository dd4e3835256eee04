/*
 * Handles back clicks for two hosts: kind 0 casts the host to MyWebViewUI and calls its
 * onBackClick, while any other kind passes the uncast FragmentActivity to the one-key login
 * manager's onBackClick.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class WebViewClickListener implements View.OnClickListener {

  public final int kind;

  public final FragmentActivity host;

  public WebViewClickListener(FragmentActivity activity, int i) {
    this.kind = i;
    this.host = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        MyWebViewUI.onBackClick((MyWebViewUI) this.host, view);
        return;
      default:
        OneKeyLoginManager$Companion$manage$1.onBackClick(this.host, view);
        return;
    }
  }
}
