/*
 * Routes clicks on views of CommentsAndFeedbackFirstActivity to one of two static handlers, chosen
 * by the kind fixed at construction.
 */
package com.renratia.app.mine.ui;

import android.view.View;

public final class CommentsFeedbackFirstClickListener implements View.OnClickListener {
    public final int kind;
    public final CommentsAndFeedbackFirstActivity activity;

    public CommentsFeedbackFirstClickListener(CommentsAndFeedbackFirstActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the back handler, and any other value, not only 1, goes to the next
        // handler.
        switch (kind) {
            case 0:
                CommentsAndFeedbackFirstActivity.onBackClick(activity, view);
                return;
            default:
                CommentsAndFeedbackFirstActivity.onNextClick(activity, view);
                return;
        }
    }
}
