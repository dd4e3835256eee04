/*
 * Binds a fragment and a string; on invoke() it passes both, with the input cast to b_2, to one of
 * two static methods.
 */
package com.renratia.app.msg.ui;

import ui.function.c_2;

import z9.b_2;

public final class IMMsgListHandler implements c_2 {

    public final IMMsgListFragment fragment;
    public final String text;
    public final int kind;

    public IMMsgListHandler(IMMsgListFragment fragment, String text, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.text = text;
    }
    @Override
    public final Object invoke(Object request) {
        switch (this.kind) {
            case 0:
                return IMMsgListFragment$getVersionMsgHistoryData$1.addHistoryQueryParams(this.fragment, this.text, (b_2) request);
            // Any kind but 0 reaches addConversationAndMsgIdParams, so 1 and 2 behave alike.
            default:
                return IMMsgListFragment$msgItemRefreshData$1.addConversationAndMsgIdParams(this.fragment, this.text, (b_2) request);
        }
    }
}
