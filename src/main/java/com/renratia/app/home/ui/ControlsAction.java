/*
 * A Runnable that calls one static activity method picked by kind. Kind 0 calls hideControls and
 * kind 1 calls showControls on SeedingVideoPlayerActivity; any other kind calls
 * showDiscussKeyboardNow on CharacterDetailActivity.
 */
package com.renratia.app.home.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

public final class ControlsAction implements Runnable {
    public final BaseViewBindingActivity activity;
    public final int kind;

    public ControlsAction(BaseViewBindingActivity baseViewBindingActivity, int i) {
        this.kind = i;
        this.activity = baseViewBindingActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SeedingVideoPlayerActivity.hideControls((SeedingVideoPlayerActivity) activity);
                return;
            case 1:
                SeedingVideoPlayerActivity.showControls((SeedingVideoPlayerActivity) activity);
                return;
            default:
                CharacterDetailActivity.showDiscussKeyboardNow((CharacterDetailActivity) activity);
                return;
        }
    }
}
