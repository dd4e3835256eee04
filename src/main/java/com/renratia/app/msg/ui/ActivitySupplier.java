/*
 * Bundles a CircleFriendMainActivity with an integer selector so one no-argument callback type can
 * route to one of four static helpers on that activity or a related class. Invoke returns whatever
 * the chosen helper returns.
 */
package com.renratia.app.msg.ui;

import ui.function.Function0;

public final class ActivitySupplier implements Function0 {
    public final int kind;
    public final CircleFriendMainActivity activity;

    public ActivitySupplier(CircleFriendMainActivity circleFriendMainActivity, int i) {
        this.kind = i;
        this.activity = circleFriendMainActivity;
    }

    @Override
    public final Object invoke() {
        // Kind values 0 to 2 each pick a named helper. Any other value, negative or larger, falls
        // through to the default unlock branch.
        switch (this.kind) {
            case 0:
                return CircleFriendMainActivity.computeToolbarFadeDistancePx(this.activity);
            case 1:
                return CircleFriendMainActivity.createDiaryTypeface(this.activity);
            case 2:
                return CircleFriendMainActivity.invokeInvitedRoleJoinData(this.activity);
            default:
                return CircleFriendMainActivity$initEvent$5.unlockDataBlock(this.activity);
        }
    }
}
