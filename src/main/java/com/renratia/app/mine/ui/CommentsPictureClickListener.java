/*
 * Click listener for CommentsAndFeedbackActivity_New that carries a position and a list and
 * forwards them, with the clicked view, to either the contact-type or the issue-type click
 * handler.
 */
package com.renratia.app.mine.ui;

import android.view.View;

import java.util.List;

public final class CommentsPictureClickListener implements View.OnClickListener {
    public final int kind;
    public final CommentsAndFeedbackActivity_New activity;
    public final int position;
    public final List list;

    public CommentsPictureClickListener(
            CommentsAndFeedbackActivity_New cafan, int position, List list, int kind) {
        this.kind = kind;
        this.activity = cafan;
        this.position = position;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 means contact type, and every other kind is treated as issue type. The fields are
        // final, so one instance always reports the same position and the same list object.
        switch (kind) {
            case 0:
                {
                    int position = this.position;
                    List list = this.list;
                    CommentsAndFeedbackActivity_New.onContactTypeClick(activity, position, list, view);
                    return;
                }
            default:
                {
                    int position = this.position;
                    List list = this.list;
                    CommentsAndFeedbackActivity_New.onIssueTypeClick(activity, position, list, view);
                    return;
                }
        }
    }
}
