/*
 * Adds one captured string to the z9.b_2 request passed to invoke, as a phone parameter for kind
 * 0, an invite code for kind 1 and a token for any other kind.
 */
package com.renratia.qdzbwhwlkjyxgs.register_login;

public final class LoginRequestFunction implements af.c_2 {

  public final int kind;

  /**
   * Despite its name, this field carries the phone, the invite code or the token, depending on
   * kind.
   */
  public final String account;

  public LoginRequestFunction(String str, int i) {
    this.kind = i;
    this.account = str;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        return AccountSmsCodeLoginActivity$getSmsCodeData$1.addPhoneParam(
            this.account, (z9.b_2) obj);
      case 1:
        return LoginForEditDataStepThreeActivity$commitInviteCode$1.addInviteCodeParam(
            this.account, (z9.b_2) obj);
      default:
        return OneKeyLoginManager$Companion$commitData$1.addToken(
            this.account, (z9.b_2) obj);
    }
  }
}
