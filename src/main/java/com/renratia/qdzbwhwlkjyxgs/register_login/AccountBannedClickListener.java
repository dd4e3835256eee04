/*
 * Routes clicks to AccountBannedActivity: kind 0 calls onConfirmClick and any other kind calls
 * onContactEmailClick, each receiving the activity and the clicked view.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login;

import android.view.View;

public final class AccountBannedClickListener implements View.OnClickListener {

  public final int kind;

  public final AccountBannedActivity activity;

  public AccountBannedClickListener(AccountBannedActivity accountBannedActivity, int i) {
    this.kind = i;
    this.activity = accountBannedActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        AccountBannedActivity.onConfirmClick(this.activity, view);
        return;
      default:
        AccountBannedActivity.onContactEmailClick(this.activity, view);
        return;
    }
  }
}
