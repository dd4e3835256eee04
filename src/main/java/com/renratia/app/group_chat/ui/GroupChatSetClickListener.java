/*
 * Routes a click on a GroupChatSetUI view to one of five static handlers on that screen, passing
 * the owner and the clicked view. The selector given at construction fixes which handler runs for
 * the listener's whole lifetime.
 */
package com.renratia.app.group_chat.ui;

import android.view.View;

// Click handlers of GroupChatSetUI, chosen by selector.
public final class GroupChatSetClickListener implements View.OnClickListener {
    public final int selector;
    public final GroupChatSetUI owner;

    public GroupChatSetClickListener(GroupChatSetUI owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                GroupChatSetUI.onChatBubbleClick(this.owner, view);
                return;
            }
            case 1: {
                GroupChatSetUI.onMyIdentityClick(this.owner, view);
                return;
            }
            case 2: {
                GroupChatSetUI.onChatBgClick(this.owner, view);
                return;
            }
            case 3: {
                GroupChatSetUI.onBasicBgClick(this.owner, view);
                return;
            }
        }
        // Fallback for any selector outside 0 to 3, so 4 or any other value runs the chat model
        // handler.
        GroupChatSetUI.onChatModelClick(this.owner, view);
    }
}
