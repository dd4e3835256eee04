/*
 * Hands the z9.b_2 given to invoke to applyRequestThenReadCache and returns its result, holding no
 * state.
 */
package com.renratia.qdzbwhwlkjyxgs.teen_mode;

public final class TeenModeDataFunction implements af.c_2 {

  public TeenModeDataFunction() {}

  @Override
  public final Object invoke(Object obj) {
    return TeenModeHomeFragment$getData$1.applyRequestThenReadCache((z9.b_2) obj);
  }
}
