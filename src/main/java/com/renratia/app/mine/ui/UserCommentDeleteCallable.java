/*
 * Captures a reply, its parent comment item, a position and the activity so that a menu choice can
 * act on them later. Kind 0 replies to the comment and kind 1 reports it. The kind is set by which
 * constructor is used, not passed in.
 */
package com.renratia.app.mine.ui;

import ui.function.a_2;

import com.renratia.qdzbwhwlkjyxgs.msg.bean.Comment;
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemComment;

public final class UserCommentDeleteCallable
implements a_2 {
    public final int kind;
    public final UserCircleFriendActivity activity;
    public final ItemComment itemComment;
    public final Comment comment;
    public final int position;

    /**
     * Putting the activity first selects kind 0, the reply action.
     */
    public UserCommentDeleteCallable(UserCircleFriendActivity userCircleFriendActivity, ItemComment itemComment, Comment comment, int n) {
        this.kind = 0;
        this.activity = userCircleFriendActivity;
        this.itemComment = itemComment;
        this.comment = comment;
        this.position = n;
    }

    /**
     * Putting the comment first selects kind 1, the report action. The stored values are the same;
     * only the argument order differs.
     */
    public UserCommentDeleteCallable(Comment comment, UserCircleFriendActivity userCircleFriendActivity, ItemComment itemComment, int n) {
        this.kind = 1;
        this.comment = comment;
        this.activity = userCircleFriendActivity;
        this.itemComment = itemComment;
        this.position = n;
    }

    @Override
    public final Object invoke() {
        // Kind 0 leaves the switch for the reply call. Kind 1, the only other value either
        // constructor sets, takes the default report branch.
        switch (this.kind) {
            default: {
                UserCircleFriendActivity userCircleFriendActivity = this.activity;
                ItemComment itemComment = this.itemComment;
                Comment comment = this.comment;
                int n = this.position;
                return UserCircleFriendActivity.reportReplyFromMenu(userCircleFriendActivity, itemComment, comment, n);
            }
            case 0: 
        }
        UserCircleFriendActivity userCircleFriendActivity = this.activity;
        ItemComment itemComment = this.itemComment;
        Comment comment = this.comment;
        int n = this.position;
        return UserCircleFriendActivity.replyToCommentFromMenu(userCircleFriendActivity, itemComment, comment, n);
    }
}
