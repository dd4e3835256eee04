/*
 * Maps an integer $kind to one of seven argument-free static handlers and returns whatever that
 * handler returns. The instance keeps no other state.
 */
package com.renratia.app.msg.ui;

import ui.function.a_2;

/** Supplies the result of the argument-free callback selected by {@code $kind}. */
public final class ChatInfoSupplier implements a_2 {
    public final int $kind;

    public ChatInfoSupplier(int i) {
        this.$kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 through 5 are matched directly; any other value, such as 6 or -1, falls through
        // to createDefaultItemAction$lambda$7. Only kind 0 targets
        // IMConversationListFragment$initView$1; the rest target IMMsgListFragment.
        switch (this.$kind) {
            case 0:
                return IMConversationListFragment$initView$1.invoke$lambda$5();
            case 1:
                return IMMsgListFragment.noArgCallback$lambda$0();
            case 2:
                return IMMsgListFragment.noArgCallback$lambda$1();
            case 3:
                return IMMsgListFragment.noArgCallback$lambda$2();
            case 4:
                return IMMsgListFragment.showInputPhoneDone$lambda$6();
            case 5:
                return IMMsgListFragment.noArgCallback$lambda$3();
            default:
                return IMMsgListFragment.createDefaultItemAction$lambda$7();
        }
    }
}
