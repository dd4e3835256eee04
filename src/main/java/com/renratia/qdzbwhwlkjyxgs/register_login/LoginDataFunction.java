/*
 * Applies one of two request setups to the z9.b_2 passed to invoke: kind 0 adds profile fields for
 * the step-three activity, and any other kind configures LoginSmscodeInputUI's send-code request.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

public final class LoginDataFunction implements af.c_2 {

  public final int kind;

  /**
   * Typed as the shared base so both activities fit; the branch's cast fails if the activity does
   * not match the kind.
   */
  public final BaseViewBindingActivity activity;

  public LoginDataFunction(BaseViewBindingActivity baseViewBindingActivity, int i) {
    this.kind = i;
    this.activity = baseViewBindingActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        return LoginForEditDataStepThreeActivity$commitData$1.addProfileFields(
            (LoginForEditDataStepThreeActivity) this.activity, (z9.b_2) obj);
      default:
        return LoginSmscodeInputUI$getSmsCodeData$1.configureSendCodeRequest(
            (LoginSmscodeInputUI) this.activity, (z9.b_2) obj);
    }
  }
}
