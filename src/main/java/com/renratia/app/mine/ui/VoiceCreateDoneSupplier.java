/*
 * Deferred no-argument action for VoiceCreateDoneActivity: kind 0 calls the use-confirmed handler
 * and any other kind calls the back-confirmed handler. Invoke returns whatever that handler
 * returns.
 */
package com.renratia.app.mine.ui;

import ui.function.a_2;

public final class VoiceCreateDoneSupplier implements a_2 {
    public final int kind;
    public final VoiceCreateDoneActivity activity;

    public VoiceCreateDoneSupplier(VoiceCreateDoneActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return VoiceCreateDoneActivity.onUseConfirmed(activity);
            default:
                return VoiceCreateDoneActivity.onBackConfirmed(activity);
        }
    }
}
