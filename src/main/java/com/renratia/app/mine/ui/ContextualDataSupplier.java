/*
 * No-argument supplier that calls one of six static handlers with a stored target and a
 * Serializable extra, picked by kind. The extra is cast to String for kind 0 and the default case,
 * and to ArrayList for kinds 1 to 4, each of which starts a permission request for a different
 * activity. The target is cast to CardBean or to the activity concerned. A mismatched kind and
 * target raises ClassCastException on invoke, not at construction.
 */
package com.renratia.app.mine.ui;

import ui.function.a_2;

import com.renratia.qdzbwhwlkjyxgs.home.bean.CardBean;

import java.io.Serializable;
import java.util.ArrayList;

public final class ContextualDataSupplier implements a_2 {
    public final int kind;
    public final Object target;
    public final Serializable extra;

    public ContextualDataSupplier(Object target, Serializable extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MyDiamondActivity$getAuthData$1.recordAuthSkipTime(
                        (CardBean) target, (String) extra);
            case 1:
                return CommentsAndFeedbackActivity.onImagePermissionRequested((CommentsAndFeedbackActivity) target, (ArrayList) extra);
            case 2:
                return CommentsAndFeedbackActivity_New.onImagePermissionRequested(
                        (CommentsAndFeedbackActivity_New) target, (ArrayList) extra);
            case 3:
                return CreateMyVoiceActivity.showPermissionRequest((CreateMyVoiceActivity) target, (ArrayList) extra);
            case 4:
                return CreateVirtualCharacterActivity.showPermissionRequest(
                        (CreateVirtualCharacterActivity) target, (ArrayList) extra);
            // Kind 5 and anything higher go to the invitation-result handler.
            default:
                return UserCircleFriendActivity.onJoinInvitedResult(
                        (UserCircleFriendActivity) target, (String) extra);
        }
    }
}
