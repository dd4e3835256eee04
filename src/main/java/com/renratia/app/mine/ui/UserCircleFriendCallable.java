/*
 * Defers one of two UserCircleFriendActivity computations until invoked. Kind 0 creates the diary
 * typeface, and any other kind computes the toolbar fade distance in pixels.
 */
package com.renratia.app.mine.ui;

import ui.function.a_2;

public final class UserCircleFriendCallable
implements a_2 {
    public final int kind;
    public final UserCircleFriendActivity activity;

    public UserCircleFriendCallable(UserCircleFriendActivity userCircleFriendActivity, int n) {
        this.kind = n;
        this.activity = userCircleFriendActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return UserCircleFriendActivity.computeToolbarFadeDistancePx(this.activity);
            }
            case 0: 
        }
        return UserCircleFriendActivity.createDiaryTypeface(this.activity);
    }
}
