/*
 * Serves UserCircleFriendActivity as a one-argument callback in three roles picked by kind: feed
 * request setup, recent-item taps and created-item taps.
 */
package com.renratia.app.mine.ui;

import ui.function.c_2;

import com.renratia.qdzbwhwlkjyxgs.mine.bean.Created;
import com.renratia.qdzbwhwlkjyxgs.mine.bean.Recent;

public final class UserCircleFriendDataLambda
implements c_2 {
    public final int kind;
    public final UserCircleFriendActivity activity;

    public UserCircleFriendDataLambda(UserCircleFriendActivity userCircleFriendActivity, int n) {
        this.kind = n;
        this.activity = userCircleFriendActivity;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument's type depends on the kind. Kind 0 expects a z9.b_2, 1 a Recent and any
        // other value a Created; a mismatch makes the cast throw ClassCastException.
        switch (this.kind) {
            default: {
                return UserCircleFriendActivity.onCreatedItemClick(this.activity, (Created)object);
            }
            case 1: {
                return UserCircleFriendActivity.onRecentItemClick(this.activity, (Recent)object);
            }
            case 0: 
        }
        UserCircleFriendActivity userCircleFriendActivity = this.activity;
        return UserCircleFriendActivity$getData$1.setFeedRequestParams(userCircleFriendActivity, (z9.b_2)object);
    }
}
