/*
 * Supplies two AttentionWeChatUI request-building steps through one object, whose kind picks the
 * builder that receives the argument.
 */
package com.renratia.app.mine.ui;

import ui.function.c_2;

public final class AttentionWeChatDataLambda
implements c_2 {
    public final int kind;
    public final AttentionWeChatUI ui;

    public AttentionWeChatDataLambda(AttentionWeChatUI attentionWeChatUI, int n) {
        this.kind = n;
        this.ui = attentionWeChatUI;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 leaves the switch and runs the commit builder below, and every other kind runs
        // the init builder. Both cast the argument to z9.b_2 and return the builder's result
        // unchanged.
        switch (this.kind) {
            default: {
                AttentionWeChatUI attentionWeChatUI = this.ui;
                return AttentionWeChatUI$initData$1.putTaskKey(attentionWeChatUI, (z9.b_2)object);
            }
            case 0: 
        }
        AttentionWeChatUI attentionWeChatUI = this.ui;
        return AttentionWeChatUI$commitData$1.putActionToken(attentionWeChatUI, (z9.b_2)object);
    }
}
