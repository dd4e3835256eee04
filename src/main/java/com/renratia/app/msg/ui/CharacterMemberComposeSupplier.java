/*
 * Calls one of two static methods on
 * CharacterMemberComposeActivityKt$CharacterMemberComposeScreen$1$1$1$3 with the stored
 * composeState, picked by kind.
 */
package com.renratia.app.msg.ui;

import ui.function.a_2;

import m0.z0_2;

public final class CharacterMemberComposeSupplier implements a_2 {

    public final z0_2 composeState;
    public final int kind;

    public CharacterMemberComposeSupplier(z0_2 composeState, int kind) {
        this.kind = kind;
        this.composeState = composeState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CharacterMemberComposeActivityKt$CharacterMemberComposeScreen$1$1$1$3.selectBasic(this.composeState);
            // Any kind but 0 takes this branch, so 1 and 5 both call selectDeep.
            default:
                return CharacterMemberComposeActivityKt$CharacterMemberComposeScreen$1$1$1$3.selectDeep(this.composeState);
        }
    }
}
