/*
 * Binds an IMMsgListFragment and a string so that a handler can run later with no arguments and
 * return its result.
 */
package com.renratia.app.msg.ui;

import ui.function.a_2;

/** Supplies the result of the {@link IMMsgListFragment} text callback selected by {@code $kind}. */
public final class MsgTextSupplier implements a_2 {
    public final int $kind;
    public final IMMsgListFragment fragment;
    public final String text;

    /**
     * The kind comes last here, after the fragment and the text.
     */
    public MsgTextSupplier(IMMsgListFragment iMMsgListFragment, String str, int i) {
        this.$kind = i;
        this.fragment = iMMsgListFragment;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        // Kind 0 uses createCommonMsg$lambda$28, kind 1 uses loadData$lambda$70, and every other
        // value uses createCommonMsg$lambda$30.
        switch (this.$kind) {
            case 0:
                return IMMsgListFragment.createCommonMsg$lambda$28(this.fragment, this.text);
            case 1:
                return IMMsgListFragment.loadData$lambda$70(this.fragment, this.text);
            default:
                return IMMsgListFragment.createCommonMsg$lambda$30(this.fragment, this.text);
        }
    }
}
