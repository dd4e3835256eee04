/*
 * Packs four deferred actions for different activities into one Runnable. The kind picks the
 * action and also decides which concrete type the stored BaseTransparencyActivity must have.
 */
package com.renratia.app.mine.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTransparencyActivity;

public final class BaseTransparencyRunnable
implements Runnable {
    public final int kind;
    public final BaseTransparencyActivity activity;

    public BaseTransparencyRunnable(BaseTransparencyActivity baseTransparencyActivity, int n) {
        this.kind = n;
        this.activity = baseTransparencyActivity;
    }

    @Override
    public final void run() {
        // Each branch casts the activity before calling it, so a kind paired with the wrong
        // activity throws ClassCastException when run. Kind 0 falls to the AttentionWeChatUI call,
        // and values outside 0 to 2 go to UserCircleFriendActivity.
        switch (this.kind) {
            default: {
                UserCircleFriendActivity.onShowDiscussKeyboard((UserCircleFriendActivity)this.activity);
                return;
            }
            case 2: {
                CustomCropDetailActivity$initUCrop$1.updateCurrentScale((CustomCropDetailActivity)this.activity);
                return;
            }
            case 1: {
                CustomCropActivity$initUCrop$1.recordCurrentScale((CustomCropActivity)this.activity);
                return;
            }
            case 0: 
        }
        AttentionWeChatUI.onConfirmDelayElapsed((AttentionWeChatUI)this.activity);
    }
}
