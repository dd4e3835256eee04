/*
 * Completes a z9.b_2 request passed to invoke, using a captured string and an extra object whose
 * type depends on kind. Kind 0 expects a String for the login parameters, kind 1 the step-three
 * activity for the avatar upload, and kind 2 a LoginSmscodeInputUI for the login request.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login;

public final class LoginTaskFunction implements af.c_2 {

  public final int kind;

  public final String phone;
  /**
   * Untyped so that one field can carry a String or either activity; each branch casts it to the
   * type its kind requires.
   */
  public final Object extra;

  public LoginTaskFunction(int i, String str, Object obj) {
    this.kind = i;
    this.phone = str;
    this.extra = obj;
  }

  /**
   * Shortcut for the SMS input screen that always sets kind 2, which reaches the default branch.
   */
  public LoginTaskFunction(LoginSmscodeInputUI obj, String str) {
    this.kind = 2;
    this.extra = obj;
    this.phone = str;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        {
          String str = (String) this.extra;
          z9.b_2 requestBuilder = (z9.b_2) obj;
          return AccountSmsCodeLoginActivity$login$1.addLoginParams(this.phone, str, requestBuilder);
        }
      case 1:
        {
          LoginForEditDataStepThreeActivity loginForEditDataStepThreeActivity = (LoginForEditDataStepThreeActivity) this.extra;
          z9.b_2 requestBuilder = (z9.b_2) obj;
          return LoginForEditDataStepThreeActivity$uploadAvatar$1.addAvatarParams(this.phone, loginForEditDataStepThreeActivity, requestBuilder);
        }
      default:
        return LoginSmscodeInputUI$loginData$1.configureLoginRequest(
            (LoginSmscodeInputUI) this.extra, this.phone, (z9.b_2) obj);
    }
  }
}
