/*
 * Captures a MomentDetailActivity and a string so that a handler can run later with no arguments
 * and return its result.
 */
package com.renratia.app.msg.ui;

import ui.function.a_2;

/** Supplies the result of the {@link MomentDetailActivity} callback selected by {@code $kind}. */
public final class MomentDetailSupplier implements a_2 {
    public final int $kind;
    public final MomentDetailActivity activity;
    public final String text;

    public MomentDetailSupplier(int i, MomentDetailActivity momentDetailActivity, String str) {
        this.$kind = i;
        this.activity = momentDetailActivity;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls showReplyComm$lambda$19, and every other kind calls
        // shwoCancelTips$lambda$13; both get the same activity and text.
        switch (this.$kind) {
            case 0:
                return MomentDetailActivity.showReplyComm$lambda$19(this.activity, this.text);
            default:
                return MomentDetailActivity.shwoCancelTips$lambda$13(this.activity, this.text);
        }
    }
}
