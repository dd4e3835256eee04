/*
 * Sends clicks on MomentDetailActivity controls to one of seven static handlers, each given the
 * activity and the clicked view. The $kind fixed at construction picks the handler.
 */
package com.renratia.app.msg.ui;

import android.view.View;

/** Click listener of {@link MomentDetailActivity}, selected by {@code $kind}. */
public final class MomentDetailClickListener implements View.OnClickListener {
    public final int $kind;
    public final MomentDetailActivity activity;

    public MomentDetailClickListener(MomentDetailActivity momentDetailActivity, int i) {
        this.$kind = i;
        this.activity = momentDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to initView$lambda$11, and kinds 1 and 2 go to showNoReadTips$lambda$5 and
        // $6. Kind 3 goes to popupCancelTips$lambda$18, kind 4 to popupCancelTips$lambda$16, and
        // kind 5 to shwoCancelTips$lambda$9. Any other value goes to shwoCancelTips$lambda$8. For
        // kinds 3 and 4 the handler numbers fall as the kind rises.
        switch (this.$kind) {
            case 0:
                MomentDetailActivity.initView$lambda$11(this.activity, view);
                return;
            case 1:
                MomentDetailActivity.showNoReadTips$lambda$5(this.activity, view);
                return;
            case 2:
                MomentDetailActivity.showNoReadTips$lambda$6(this.activity, view);
                return;
            case 3:
                MomentDetailActivity.popupCancelTips$lambda$18(this.activity, view);
                return;
            case 4:
                MomentDetailActivity.popupCancelTips$lambda$16(this.activity, view);
                return;
            case 5:
                MomentDetailActivity.shwoCancelTips$lambda$9(this.activity, view);
                return;
            default:
                MomentDetailActivity.shwoCancelTips$lambda$8(this.activity, view);
                return;
        }
    }
}
