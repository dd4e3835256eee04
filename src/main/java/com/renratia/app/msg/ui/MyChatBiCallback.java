/*
 * Maps a two-argument callback onto one of seven MyChatFragment handlers chosen by kind. Six of
 * them take a scope and a Throwable, while kind 2 takes two Strings for sending a red packet from
 * a dialog.
 */
package com.renratia.app.msg.ui;

import ui.function.Function2;
import app.lifecycle.AutoCloseScope;

public final class MyChatBiCallback implements Function2 {
    public final int kind;
    public final MyChatFragment fragment;

    public MyChatBiCallback(MyChatFragment myChatFragment, int i) {
        this.kind = i;
        this.fragment = myChatFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts happen inside each branch rather than before the switch. So kind 2 may receive two
        // Strings, where the other kinds need an AutoCloseScope and a Throwable.
        switch (this.kind) {
            case 0:
                return MyChatFragment.hideInspirationLoading(this.fragment, (AutoCloseScope) obj, (Throwable) obj2);
            case 1:
                return MyChatFragment.handleRefreshError(this.fragment, (AutoCloseScope) obj, (Throwable) obj2);
            case 2:
                return MyChatFragment.sendRedpacketFromDialog(this.fragment, (String) obj, (String) obj2);
            case 3:
                return MyChatFragment.hideVoiceUploadTyping(this.fragment, (AutoCloseScope) obj, (Throwable) obj2);
            case 4:
                return MyChatFragment.handleAvatarUploadError(this.fragment, (AutoCloseScope) obj, (Throwable) obj2);
            case 5:
                return MyChatFragment.handleAgainError(this.fragment, (AutoCloseScope) obj, (Throwable) obj2);
            // Kind 6, and any value outside 0 to 5, lands on the inspiration error handler.
            default:
                return MyChatFragment.handleInspirationError(this.fragment, (AutoCloseScope) obj, (Throwable) obj2);
        }
    }
}
