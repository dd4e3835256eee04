package com.renratia.app.msg.ui;

/**
 * Calls back through the wrapped a_2 and returns the result.
 */
public final class CharacterMemberSupplier implements af.a_2 {

    public final int action;
    public final af.a_2 owner;

    public CharacterMemberSupplier(af.a_2 function, int action) {
        this.action = action;
        this.owner = function;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the back action, and any other value selects the click action.
        if (action != 0) {
            return CharacterMemberComposeActivityKt.invokeOnClick(owner);
        }
        return CharacterMemberComposeActivityKt$CharacterMemberComposeScreen$1$1$1$1.invokeOnBack(owner);
    }
}
