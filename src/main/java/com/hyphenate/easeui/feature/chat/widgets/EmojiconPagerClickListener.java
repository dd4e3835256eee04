/*
 * Forwards clicks to one of two static handlers on ChatUIKitEmojiconPagerView, passing the pager
 * and the clicked view. The index chosen at construction selects the handler.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import android.view.View;

public final class EmojiconPagerClickListener implements View.OnClickListener {
    public final int index;
    public final ChatUIKitEmojiconPagerView pagerView;

    public EmojiconPagerClickListener(ChatUIKitEmojiconPagerView chatUIKitEmojiconPagerView, int index) {
        this.index = index;
        this.pagerView = chatUIKitEmojiconPagerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Only index 0 reaches n. Every other index, 1 included, goes to m.
        switch (this.index) {
            case 0:
                ChatUIKitEmojiconPagerView.n(this.pagerView, it);
                return;
            default:
                ChatUIKitEmojiconPagerView.m(this.pagerView, it);
                return;
        }
    }
}
