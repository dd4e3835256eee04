/*
 * Passes the invoke argument, cast to z9.b_2, together with the bound MomentDetailActivity to one
 * of two handlers and returns that handler's result.
 */
package com.renratia.app.msg.ui;

import ui.function.c_2;

import z9.b_2;

/** Request callback of {@link MomentDetailActivity}, selected by {@code $kind}. */
public final class MomentDataCallback implements c_2 {
    public final int $kind;
    public final MomentDetailActivity activity;

    public MomentDataCallback(MomentDetailActivity momentDetailActivity, int i) {
        this.$kind = i;
        this.activity = momentDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 goes to MomentDetailActivity$initData$1; any other value goes to
        // MomentDetailActivity$likeData$1.
        switch (this.$kind) {
            case 0:
                return MomentDetailActivity$initData$1.invoke$lambda$0(this.activity, (b_2) obj);
            default:
                return MomentDetailActivity$likeData$1.invoke$lambda$0(this.activity, (b_2) obj);
        }
    }
}
