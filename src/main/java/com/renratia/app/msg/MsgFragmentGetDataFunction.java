/*
 * Casts its single argument to z9.b_2 and returns the result of the MsgFragment getData helper
 * numbered 13; it holds no state.
 */
package com.renratia.app.msg;

import z9.b_2;

public final class MsgFragmentGetDataFunction implements af.c_2 {
    @Override // af.c_2
    public final Object invoke(Object obj) {
        return MsgFragment$getData$1.m1216getData$lambda13((b_2) obj);
    }
}
