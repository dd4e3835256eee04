/*
 * Sends clicks to LoginForEditDataStepThreeActivity's static onBackClick for kind 0 or onNextClick
 * for any other kind, passing the activity and the clicked view.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login;

import android.view.View;

public final class LoginStepThreeClickListener implements View.OnClickListener {

  public final int kind;

  public final LoginForEditDataStepThreeActivity activity;

  public LoginStepThreeClickListener(LoginForEditDataStepThreeActivity loginForEditDataStepThreeActivity, int i) {
    this.kind = i;
    this.activity = loginForEditDataStepThreeActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        LoginForEditDataStepThreeActivity.onBackClick(this.activity, view);
        return;
      default:
        LoginForEditDataStepThreeActivity.onNextClick(this.activity, view);
        return;
    }
  }
}
