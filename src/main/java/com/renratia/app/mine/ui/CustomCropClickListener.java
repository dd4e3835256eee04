/*
 * Forwards cancel, reset and done clicks in CustomCropActivity to its static handlers, one
 * listener per kind.
 */
package com.renratia.app.mine.ui;

import android.view.View;

public final class CustomCropClickListener
implements View.OnClickListener {
    public final int kind;
    public final CustomCropActivity activity;

    public CustomCropClickListener(CustomCropActivity customCropActivity, int n) {
        this.kind = n;
        this.activity = customCropActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 ends up in cancel after the switch, 1 in reset, and any other number in done.
        switch (this.kind) {
            default: {
                CustomCropActivity.onDoneClick(this.activity, view);
                return;
            }
            case 1: {
                CustomCropActivity.onResetClick(this.activity, view);
                return;
            }
            case 0: 
        }
        CustomCropActivity.onCancelClick(this.activity, view);
    }
}
