/*
 * Adapts a four-argument callback into reply actions on UserCircleFriendActivity, passing the
 * comment item, the reply and their two positions through unchanged.
 */
package com.renratia.app.mine.ui;

import ui.function.g_2;

import com.renratia.qdzbwhwlkjyxgs.msg.bean.Comment;
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemComment;

public final class CommentActionLambda
implements g_2 {
    public final int kind;
    public final UserCircleFriendActivity activity;

    public CommentActionLambda(UserCircleFriendActivity userCircleFriendActivity, int n) {
        this.kind = n;
        this.activity = userCircleFriendActivity;
    }

    @Override
    public final Object invoke(Object item, Object reply, Object itemIndex, Object replyIndex) {
        int n = this.kind;
        ItemComment itemComment = (ItemComment)item;
        Comment comment = (Comment)reply;
        // The two index arguments are unboxed here, so a null index throws NullPointerException
        // before any handler runs.
        int itemPosition = (Integer)itemIndex;
        int replyPosition = (Integer)replyIndex;
        // Kind 0 handles a reply tap, and every other kind handles a long press.
        switch (n) {
            default: {
                return UserCircleFriendActivity.onReplyLongClick(this.activity, itemComment, comment, itemPosition, replyPosition);
            }
            case 0: 
        }
        return UserCircleFriendActivity.onReplyItemClick(this.activity, itemComment, comment, itemPosition, replyPosition);
    }
}
