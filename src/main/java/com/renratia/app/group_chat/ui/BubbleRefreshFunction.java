/*
 * Keeps an id string with a host object, so a later one-argument invoke can pass both, plus the
 * argument cast to b_2, to a static request builder.
 */
package com.renratia.app.group_chat.ui;

import ui.function.c_2;

import z9.b_2;

// Fills requests that carry an id, for ChatBubbleListUI or IMGroupMsgFragment; kind picks the target.
public final class BubbleRefreshFunction implements c_2 {
    public final int kind;
    /**
     * Typed as Object because it holds a ChatBubbleListUI for kind 0 and an IMGroupMsgFragment
     * otherwise; a mismatch fails the cast in invoke.
     */
    public final Object ui;
    public final String bubbleId;

    /**
     * The parameter order is kind, id, host, which differs from the order of the fields.
     */
    public BubbleRefreshFunction(int kind, String bubbleId, Object ui) {
        this.kind = kind;
        this.ui = ui;
        this.bubbleId = bubbleId;
    }

    @Override
    public final Object invoke(Object args) {
        switch (kind) {
            case 0:
                return ChatBubbleListUI$useBubbleData$1.addUseBubbleParams((ChatBubbleListUI) ui, bubbleId, (b_2) args);
            default:
                return IMGroupMsgFragment$msgItemRefreshData$1.addRefreshParams((IMGroupMsgFragment) ui, bubbleId, (b_2) args);
        }
    }
}
