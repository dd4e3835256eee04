/*
 * Maps cancel, reset and done clicks in CustomCircleCropActivity to its static handlers, using the
 * kind given at construction.
 */
package com.renratia.app.mine.ui;

import android.view.View;

public final class CustomCircleCropClickListener
implements View.OnClickListener {
    public final int kind;
    public final CustomCircleCropActivity activity;

    public CustomCircleCropClickListener(CustomCircleCropActivity customCircleCropActivity, int n) {
        this.kind = n;
        this.activity = customCircleCropActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 exits the switch to cancel, and 1 resets. Every other value, not only 2, is
        // treated as done.
        switch (this.kind) {
            default: {
                CustomCircleCropActivity.onDoneClick(this.activity, view);
                return;
            }
            case 1: {
                CustomCircleCropActivity.onResetClick(this.activity, view);
                return;
            }
            case 0: 
        }
        CustomCircleCropActivity.onCancelClick(this.activity, view);
    }
}
