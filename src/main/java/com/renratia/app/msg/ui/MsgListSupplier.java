/*
 * Gives IMMsgListFragment handlers an argument-free entry point: invoke calls the static method
 * picked by $kind with the bound fragment and returns its result. Some routines have more than one
 * entry, for example scrollMsgListToEnd at kinds 2 and 7.
 */
package com.renratia.app.msg.ui;

import ui.function.a_2;

/** Supplies the result of the {@link IMMsgListFragment} callback selected by {@code $kind}. */
public final class MsgListSupplier implements a_2 {
    public final int $kind;
    public final IMMsgListFragment fragment;

    public MsgListSupplier(IMMsgListFragment iMMsgListFragment, int i) {
        this.$kind = i;
        this.fragment = iMMsgListFragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 8 are explicit, running in order loadMsgAgain, runMsgItemRefresh,
        // scrollMsgListToEnd, checkPendingMsgs, refreshMsgListUi, clearCreateItemState,
        // resetVoiceState, scrollMsgListToEnd and runInspirationReplyData. Kind 9 and every other
        // value go to loadLocalMsgs$lambda$3.
        switch (this.$kind) {
            case 0:
                return IMMsgListFragment.loadMsgAgain$lambda$20(this.fragment);
            case 1:
                return IMMsgListFragment.runMsgItemRefresh$lambda$12(this.fragment);
            case 2:
                return IMMsgListFragment.scrollMsgListToEnd$lambda$5(this.fragment);
            case 3:
                return IMMsgListFragment.checkPendingMsgs$lambda$22(this.fragment);
            case 4:
                return IMMsgListFragment.refreshMsgListUi$lambda$15(this.fragment);
            case 5:
                return IMMsgListFragment.clearCreateItemState$lambda$3(this.fragment);
            case 6:
                return IMMsgListFragment.resetVoiceState$lambda$11(this.fragment);
            case 7:
                return IMMsgListFragment.scrollMsgListToEnd$lambda$1(this.fragment);
            case 8:
                return IMMsgListFragment.runInspirationReplyData$lambda$29(this.fragment);
            default:
                return IMMsgListFragment.loadLocalMsgs$lambda$3(this.fragment);
        }
    }
}
