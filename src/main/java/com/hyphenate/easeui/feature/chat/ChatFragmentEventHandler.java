/*
 * Wraps static event handlers on UIKitChatFragment as Function1 values, so they can be passed
 * wherever a one-argument function is expected. The classId fixed at construction picks one of
 * eleven handlers. invoke casts its argument to ChatUIKitEvent, passes it with the stored fragment
 * to that handler, and returns the handler's result unchanged.
 */
package com.hyphenate.easeui.feature.chat;

import com.hyphenate.easeui.model.ChatUIKitEvent;

import ui.function.Function1;

// Routes an event to the fragment handler selected by classId.
public final class ChatFragmentEventHandler implements Function1 {
    public final int classId;
    public final UIKitChatFragment fragment;

    public ChatFragmentEventHandler(UIKitChatFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override // ui.function.Function1
    public final Object invoke(Object event) {
        // The cast to ChatUIKitEvent happens inside every branch, so a wrong argument type throws
        // ClassCastException whatever the id. Ids 0 to 9 have their own handlers, and every other
        // value reaches q.
        switch (this.classId) {
            case 0:
                return UIKitChatFragment.B(this.fragment, (ChatUIKitEvent) event);
            case 1:
                return UIKitChatFragment.h(this.fragment, (ChatUIKitEvent) event);
            case 2:
                return UIKitChatFragment.F(this.fragment, (ChatUIKitEvent) event);
            case 3:
                return UIKitChatFragment.v(this.fragment, (ChatUIKitEvent) event);
            case 4:
                return UIKitChatFragment.j(this.fragment, (ChatUIKitEvent) event);
            case 5:
                return UIKitChatFragment.C(this.fragment, (ChatUIKitEvent) event);
            case 6:
                return UIKitChatFragment.n(this.fragment, (ChatUIKitEvent) event);
            case 7:
                return UIKitChatFragment.x(this.fragment, (ChatUIKitEvent) event);
            case 8:
                return UIKitChatFragment.g(this.fragment, (ChatUIKitEvent) event);
            case 9:
                return UIKitChatFragment.r(this.fragment, (ChatUIKitEvent) event);
            default:
                return UIKitChatFragment.q(this.fragment, (ChatUIKitEvent) event);
        }
    }
}
