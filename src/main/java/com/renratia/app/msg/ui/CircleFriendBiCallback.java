/*
 * Turns a two-argument callback, a scope and a Throwable, into a call to one of two error handlers
 * on the stored activity, picked by kind.
 */
package com.renratia.app.msg.ui;

import ui.function.Function2;
import app.lifecycle.AutoCloseScope;

public final class CircleFriendBiCallback implements Function2 {
    public final int kind;
    public final CircleFriendMainActivity activity;

    public CircleFriendBiCallback(CircleFriendMainActivity circleFriendMainActivity, int i) {
        this.kind = i;
        this.activity = circleFriendMainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Both casts happen before the switch. Wrong argument types therefore fail for every kind,
        // before any handler is chosen.
        AutoCloseScope autoCloseScope = (AutoCloseScope) obj;
        Throwable th = (Throwable) obj2;
        // Kind 0 selects the query-unlock error path. Any other value selects the unlock error
        // path.
        switch (i) {
            case 0:
                return CircleFriendMainActivity.handleQueryUnlockError(this.activity, autoCloseScope, th);
            default:
                return CircleFriendMainActivity.handleUnlockError(this.activity, autoCloseScope, th);
        }
    }
}
