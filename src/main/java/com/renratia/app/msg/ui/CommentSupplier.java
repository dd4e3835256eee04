/*
 * Captures a comment, the item that holds it, the activity and a position, so that replying to or
 * reporting that comment can run later as a no-argument callback. The two constructors take the
 * same four values in a different order, and that order alone sets kind.
 */
package com.renratia.app.msg.ui;

import ui.function.Function0;

import com.renratia.qdzbwhwlkjyxgs.msg.bean.Comment;
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemComment;

public final class CommentSupplier implements Function0 {
    public final int kind;
    public final Comment comment;
    public final CircleFriendMainActivity activity;
    public final ItemComment itemComment;
    public final int position;

    /**
     * Passing the activity first selects kind 0, the path that sets the reply target and shows
     * input.
     */
    public CommentSupplier(CircleFriendMainActivity circleFriendMainActivity, ItemComment itemComment, Comment comment, int i) {
        this.kind = 0;
        this.activity = circleFriendMainActivity;
        this.itemComment = itemComment;
        this.comment = comment;
        this.position = i;
    }

    /**
     * Passing the comment first selects kind 1, the long-press report path.
     */
    public CommentSupplier(Comment comment, CircleFriendMainActivity circleFriendMainActivity, ItemComment itemComment, int i) {
        this.kind = 1;
        this.comment = comment;
        this.activity = circleFriendMainActivity;
        this.itemComment = itemComment;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the fields in the same order: comment, activity, item, position.
        switch (this.kind) {
            case 0:
                return CircleFriendMainActivity.setReplyTargetAndShowInput(this.comment, this.activity, this.itemComment, this.position);
            default:
                return CircleFriendMainActivity.reportCommentOnLongPress(this.comment, this.activity, this.itemComment, this.position);
        }
    }
}
