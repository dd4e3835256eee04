/*
 * Exposes six no-argument methods on UIKitChatFragment as Function0 values. Each invoke runs the
 * one chosen by the classId fixed at construction against the stored fragment and returns its
 * result as is.
 */
package com.hyphenate.easeui.feature.chat;

import ui.function.Function0;

// Returns the value produced by the fragment factory selected by classId.
public final class ChatFragmentSupplier implements Function0 {
    public final int classId;
    public final UIKitChatFragment fragment;

    public ChatFragmentSupplier(UIKitChatFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override // ui.function.Function0
    public final Object invoke() {
        // Ids 0 to 4 map to fixed methods, and every other value, 5 or not, reaches y.
        switch (this.classId) {
            case 0:
                return UIKitChatFragment.o(this.fragment);
            case 1:
                return UIKitChatFragment.p(this.fragment);
            case 2:
                return UIKitChatFragment.E(this.fragment);
            case 3:
                return UIKitChatFragment.l(this.fragment);
            case 4:
                return UIKitChatFragment.w(this.fragment);
            default:
                return UIKitChatFragment.y(this.fragment);
        }
    }
}
