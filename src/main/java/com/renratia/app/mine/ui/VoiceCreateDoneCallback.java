/*
 * Single-argument callback for VoiceCreateDoneActivity that casts its argument to b_2. It adds
 * either the voice-id parameter for kind 0 or the use parameters for any other kind, and returns
 * the helper's result.
 */
package com.renratia.app.mine.ui;

import ui.function.c_2;
import z9.b_2;

public final class VoiceCreateDoneCallback implements c_2 {
    public final int kind;
    public final VoiceCreateDoneActivity activity;

    public VoiceCreateDoneCallback(VoiceCreateDoneActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                return VoiceCreateDoneActivity$backView$1$1.addVoiceIdParam(activity, (b_2) p0);
            default:
                return VoiceCreateDoneActivity$commitData$1.addUseParams(activity, (b_2) p0);
        }
    }
}
