/*
 * Click listener for MyChatIdentityActivity: kind 0 forwards the view to the add handler, and any
 * other kind forwards it to the confirm handler. The choice is fixed when the listener is built.
 */
package com.renratia.app.mine.ui;

import android.view.View;

public final class MyChatIdentityClickListener implements View.OnClickListener {
    public final int kind;
    public final MyChatIdentityActivity activity;

    public MyChatIdentityClickListener(MyChatIdentityActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MyChatIdentityActivity.onAddClick(activity, view);
                return;
            default:
                MyChatIdentityActivity.onConfirmClick(activity, view);
                return;
        }
    }
}
