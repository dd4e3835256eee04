/*
 * Routes view clicks to one of two static handlers of a ChatBubbleListUI, passing the clicked view
 * through unchanged.
 */
package com.renratia.app.group_chat.ui;

import android.view.View;

// Click listener of ChatBubbleListUI; kind picks the handler.
public final class BubbleClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatBubbleListUI ui;

    public BubbleClickListener(ChatBubbleListUI ui, int kind) {
        this.kind = kind;
        this.ui = ui;
    }

    @Override
    public final void onClick(View v) {
        // 0 selects the action handler; every other value selects the confirm handler.
        switch(this.kind) {
            case 0:
                ChatBubbleListUI.onActionClick(ui, v);
                break;
            default:
                ChatBubbleListUI.onConfirmClick(ui, v);
        }

    }
}
