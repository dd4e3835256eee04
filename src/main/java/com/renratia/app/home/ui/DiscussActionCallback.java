/*
 * Holds a DiscussMainActivity and a content string. When invoked, it passes both to one static
 * handler picked by kind and returns that handler's result: 0 calls copyDiscussionContent, 1 calls
 * replyToReplyItem, and any other kind calls copyReplyContent.
 */
package com.renratia.app.home.ui;

public final class DiscussActionCallback implements af.a_2 {
    public final DiscussMainActivity activity;
    /**
     * Fixed at construction, so every invocation uses the string given then.
     */
    public final String content;
    public final int kind;

    public DiscussActionCallback(DiscussMainActivity discussMainActivity, String str, int i) {
        this.kind = i;
        this.activity = discussMainActivity;
        this.content = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DiscussMainActivity$initEvent$10.copyDiscussionContent(activity, content);
            case 1:
                return DiscussMainActivity$initEvent$14.replyToReplyItem(activity, content);
            default:
                return DiscussMainActivity$initEvent$14.copyReplyContent(activity, content);
        }
    }
}
