/*
 * Routes clicks for a ChatSetActivity to one of seven static handlers, each given the activity and
 * the clicked view. $kind is fixed at construction, so an instance always calls the same handler,
 * and each handler needs its own instance with its own kind.
 */
package com.renratia.app.msg.ui;

import android.view.View;

/** Click listener of {@link ChatSetActivity}, selected by {@code $kind}. */
public final class ChatSetClickListener implements View.OnClickListener {
    public final int $kind;
    public final ChatSetActivity activity;

    public ChatSetClickListener(ChatSetActivity chatSetActivity, int i) {
        this.$kind = i;
        this.activity = chatSetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 5 map in order to initView$lambda$1 and initView$lambda$10 through
        // $lambda$14. Any other value, for example 6 or 9, goes to initView$lambda$16$lambda$15.
        switch (this.$kind) {
            case 0:
                ChatSetActivity.initView$lambda$1(this.activity, view);
                return;
            case 1:
                ChatSetActivity.initView$lambda$10(this.activity, view);
                return;
            case 2:
                ChatSetActivity.initView$lambda$11(this.activity, view);
                return;
            case 3:
                ChatSetActivity.initView$lambda$12(this.activity, view);
                return;
            case 4:
                ChatSetActivity.initView$lambda$13(this.activity, view);
                return;
            case 5:
                ChatSetActivity.initView$lambda$14(this.activity, view);
                return;
            default:
                ChatSetActivity.initView$lambda$16$lambda$15(this.activity, view);
                return;
        }
    }
}
