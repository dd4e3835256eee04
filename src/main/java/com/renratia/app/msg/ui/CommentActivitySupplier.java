/*
 * Holds one of two pairings plus an int: a CircleFriendMainActivity with a Comment, or a
 * MomentDetailActivity with a String. On invoke it calls the matching static action. The
 * constructor used fixes kind, so the shared activity and payload fields are cast back without a
 * type check.
 */
package com.renratia.app.msg.ui;

import ui.function.Function0;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTransparencyActivity;
import com.renratia.qdzbwhwlkjyxgs.msg.bean.Comment;

public final class CommentActivitySupplier implements Function0 {
    public final int kind;
    public final BaseTransparencyActivity activity;
    public final Object payload;
    public final int position;

    /**
     * Kind 0 passes the position on to the copy action along with the comment.
     */
    public CommentActivitySupplier(CircleFriendMainActivity circleFriendMainActivity, Comment comment, int i) {
        this.kind = 0;
        this.activity = circleFriendMainActivity;
        this.payload = comment;
        this.position = i;
    }

    /**
     * Kind 1 passes the position first, then the activity and the String, to the report action.
     */
    public CommentActivitySupplier(int i, MomentDetailActivity momentDetailActivity, String str) {
        this.kind = 1;
        this.position = i;
        this.activity = momentDetailActivity;
        this.payload = str;
    }

    @Override
    public final Object invoke() {
        // Kind is set only by the constructors and the fields are final. So 0 always pairs with a
        // Comment payload and 1 with a String, and the casts below match what was stored.
        switch (this.kind) {
            case 0:
                return CircleFriendMainActivity.copyCommentContent((CircleFriendMainActivity) this.activity, (Comment) this.payload, this.position);
            default:
                return MomentDetailActivity.reportReplyIfConfirmed(this.position, (MomentDetailActivity) this.activity, (String) this.payload);
        }
    }
}
