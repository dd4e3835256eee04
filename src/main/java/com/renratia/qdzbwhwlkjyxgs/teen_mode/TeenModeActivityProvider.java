/*
 * Defers a navigation call on TeenModeOneActivity until the no-argument invoke runs: kind 0 calls
 * invokeJumpMain and any other kind calls invokeJumpTeenMain, returning that method's result.
 */
package com.renratia.qdzbwhwlkjyxgs.teen_mode;

public final class TeenModeActivityProvider implements af.a_2 {

  public final int kind;

  public final TeenModeOneActivity activity;

  public TeenModeActivityProvider(TeenModeOneActivity teenModeOneActivity, int i) {
    this.kind = i;
    this.activity = teenModeOneActivity;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return TeenModeOneActivity.invokeJumpMain(this.activity);
      default:
        return TeenModeOneActivity.invokeJumpTeenMain(this.activity);
    }
  }
}
