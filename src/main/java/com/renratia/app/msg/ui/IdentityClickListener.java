/*
 * Forwards a click, together with the bound ChatSelectIdentityActivity, to one of two static
 * initView handlers chosen by the fixed $kind.
 */
package com.renratia.app.msg.ui;

import android.view.View;

/** Click listener of {@link ChatSelectIdentityActivity}, selected by {@code $kind}. */
public final class IdentityClickListener implements View.OnClickListener {
    public final int $kind;
    public final ChatSelectIdentityActivity activity;

    public IdentityClickListener(ChatSelectIdentityActivity chatSelectIdentityActivity, int i) {
        this.$kind = i;
        this.activity = chatSelectIdentityActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects initView$lambda$0. Kind 1 and any other value select initView$lambda$1,
        // so an out-of-range kind runs the second handler without any error.
        switch (this.$kind) {
            case 0:
                ChatSelectIdentityActivity.initView$lambda$0(this.activity, view);
                return;
            default:
                ChatSelectIdentityActivity.initView$lambda$1(this.activity, view);
                return;
        }
    }
}
