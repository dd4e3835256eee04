/*
 * Adapts View.OnClickListener to static click handlers on UIKitChatFragment. Each instance holds
 * the fragment and a classId fixed at construction, and each click passes the stored fragment and
 * the clicked view to the handler that id picks.
 */
package com.hyphenate.easeui.feature.chat;

import android.view.View;

// Routes a click to the fragment handler selected by classId.
public final class ChatFragmentClickListener implements View.OnClickListener {
    public final int classId;
    public final UIKitChatFragment fragment;

    public ChatFragmentClickListener(UIKitChatFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 have their own branches, so any other id, including a negative one, still
        // runs handler m rather than being ignored.
        switch (this.classId) {
            case 0:
                UIKitChatFragment.t(this.fragment, view);
                return;
            case 1:
                UIKitChatFragment.i(this.fragment, view);
                return;
            default:
                UIKitChatFragment.m(this.fragment, view);
                return;
        }
    }
}
