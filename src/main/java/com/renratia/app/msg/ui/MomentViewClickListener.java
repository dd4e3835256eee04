/*
 * Passes each clicked view to MomentDetailActivity.showNoReadTips$lambda$4; the listener holds no
 * state and no activity reference.
 */
package com.renratia.app.msg.ui;

import android.view.View;

public final class MomentViewClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MomentDetailActivity.showNoReadTips$lambda$4(view);
    }
}
