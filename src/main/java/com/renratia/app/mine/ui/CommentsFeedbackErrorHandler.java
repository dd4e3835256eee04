/*
 * Forwards a two-argument callback to CommentsAndFeedbackActivity.onRequestError, casting the
 * arguments to d_2 and Throwable.
 */
package com.renratia.app.mine.ui;

import app.lifecycle.d_2;
import ui.function.e_2;

public final class CommentsFeedbackErrorHandler implements e_2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return CommentsAndFeedbackActivity.onRequestError((d_2) p0, (Throwable) p1);
    }
}
