/*
 * Routes clicks from several AttentionWeChatUI buttons to its static handlers, with the kind given
 * at construction choosing the handler.
 */
package com.renratia.app.mine.ui;

import android.view.View;

public final class AttentionWeChatClickListener
implements View.OnClickListener {
    public final int kind;
    public final AttentionWeChatUI ui;

    public AttentionWeChatClickListener(AttentionWeChatUI attentionWeChatUI, int n) {
        this.kind = n;
        this.ui = attentionWeChatUI;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 drops out of the switch to the follow handler, and 1 cancels. Any other value,
        // negatives included, reaches done.
        switch (this.kind) {
            default: {
                AttentionWeChatUI.onDoneClick(this.ui, view);
                return;
            }
            case 1: {
                AttentionWeChatUI.onCancelClick(this.ui, view);
                return;
            }
            case 0: 
        }
        AttentionWeChatUI.onFollowClick(this.ui, view);
    }
}
