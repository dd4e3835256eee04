/*
 * Single-argument function that forwards its argument, cast to b_2, to a parameter-adding helper
 * of one of four screens, along with a stored text and target. The kind chooses the helper and how
 * the target is cast: to a List for kind 0, or to the matching activity for the others. The
 * helper's result is returned unchanged.
 */
package com.renratia.app.mine.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity;

import ui.function.c_2;
import z9.b_2;

import java.util.List;

public final class CommitDataFunction implements c_2 {
    public final int kind;
    public final Object target;
    public final String text;

    /**
     * Argument order here is kind, text, target. The second constructor takes text, activity, kind
     * instead, and both set the same three fields.
     */
    public CommitDataFunction(int kind, String text, Object target) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                return CommentsAndFeedbackActivity$commitData$1.addCommitParams((List) this.target, text, (b_2) p0);
            case 1:
                {
                    CreateMyVoiceActivity activity = (CreateMyVoiceActivity) this.target;
                    b_2 builder = (b_2) p0;
                    return CreateMyVoiceActivity$commitVoiceData$1.addVoiceParams(text, activity, builder);
                }
            case 2:
                {
                    EditChatRemarkActivity activity = (EditChatRemarkActivity) this.target;
                    b_2 builder = (b_2) p0;
                    return EditChatRemarkActivity$saveData$bean$1.addRemarkParams(text, activity, builder);
                }
            // Any kind above 2 reaches the UserCircleFriendActivity helper.
            default:
                return UserCircleFriendActivity$sendComentData$1.addCommentParams((UserCircleFriendActivity) this.target, text, (b_2) p0);
        }
    }

    public CommitDataFunction(String text, BaseTitleActivity activity, int kind) {
        this.kind = kind;
        this.text = text;
        this.target = activity;
    }
}
