/*
 * Forwards clicks, with the bound InspirationTopicActivity, to one of two static initView handlers
 * chosen by the fixed $kind.
 */
package com.renratia.app.msg.ui;

import android.view.View;

/** Click listener of {@link InspirationTopicActivity}, selected by {@code $kind}. */
public final class TopicClickListener implements View.OnClickListener {
    public final int $kind;
    public final InspirationTopicActivity activity;

    public TopicClickListener(InspirationTopicActivity inspirationTopicActivity, int i) {
        this.$kind = i;
        this.activity = inspirationTopicActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls initView$lambda$1$lambda$0; kind 1 and every other value call
        // initView$lambda$2.
        switch (this.$kind) {
            case 0:
                InspirationTopicActivity.initView$lambda$1$lambda$0(this.activity, view);
                return;
            default:
                InspirationTopicActivity.initView$lambda$2(this.activity, view);
                return;
        }
    }
}
