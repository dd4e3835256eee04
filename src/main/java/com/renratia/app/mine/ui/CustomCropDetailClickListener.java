/*
 * Applies the same click routing to CustomCropDetailActivity: the stored kind chooses among its
 * cancel, reset and done handlers.
 */
package com.renratia.app.mine.ui;

import android.view.View;

public final class CustomCropDetailClickListener
implements View.OnClickListener {
    public final int kind;
    public final CustomCropDetailActivity activity;

    public CustomCropDetailClickListener(CustomCropDetailActivity customCropDetailActivity, int n) {
        this.kind = n;
        this.activity = customCropDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the cancel call after the switch, and only 1 resets. Kind 2 and every
        // unlisted value, negatives included, finish with done.
        switch (this.kind) {
            default: {
                CustomCropDetailActivity.onDoneClick(this.activity, view);
                return;
            }
            case 1: {
                CustomCropDetailActivity.onResetClick(this.activity, view);
                return;
            }
            case 0: 
        }
        CustomCropDetailActivity.onCancelClick(this.activity, view);
    }
}
