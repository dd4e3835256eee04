/*
 * Binds an IMMsgListFragment to one of six two-argument handlers. invoke casts its first argument
 * to aa.d_2 and its second to Throwable, then returns the handler's result.
 */
package com.renratia.app.msg.ui;

import ui.function.e_2;

/** Handles a scope and its error with the {@link IMMsgListFragment} callback selected by {@code $kind}. */
public final class MsgListResultHandler implements e_2 {
    public final int $kind;
    public final IMMsgListFragment fragment;

    public MsgListResultHandler(IMMsgListFragment iMMsgListFragment, int i) {
        this.$kind = i;
        this.fragment = iMMsgListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 4 map in order to refreshMsgListUi, checkPendingMsgs,
        // runInspirationReplyData, loadMsgAgain and runMsgItemRefresh. Kind 5 or any other value
        // maps to loadLocalMsgs. A null second argument passes the Throwable cast unchanged.
        switch (this.$kind) {
            case 0:
                return IMMsgListFragment.refreshMsgListUi$lambda$17(this.fragment, (aa.d_2) obj, (Throwable) obj2);
            case 1:
                return IMMsgListFragment.checkPendingMsgs$lambda$25(this.fragment, (aa.d_2) obj, (Throwable) obj2);
            case 2:
                return IMMsgListFragment.runInspirationReplyData$lambda$41(this.fragment, (aa.d_2) obj, (Throwable) obj2);
            case 3:
                return IMMsgListFragment.loadMsgAgain$lambda$22(this.fragment, (aa.d_2) obj, (Throwable) obj2);
            case 4:
                return IMMsgListFragment.runMsgItemRefresh$lambda$15(this.fragment, (aa.d_2) obj, (Throwable) obj2);
            default:
                return IMMsgListFragment.loadLocalMsgs$lambda$23(this.fragment, (aa.d_2) obj, (Throwable) obj2);
        }
    }
}
