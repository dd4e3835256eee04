/*
 * Forwards VoiceCreateDoneActivity clicks to the try-play, use or back handler, according to the
 * kind given at construction.
 */
package com.renratia.app.mine.ui;

import android.view.View;

public final class VoiceCreateDoneClickListener
implements View.OnClickListener {
    public final int kind;
    public final VoiceCreateDoneActivity activity;

    public VoiceCreateDoneClickListener(VoiceCreateDoneActivity voiceCreateDoneActivity, int n) {
        this.kind = n;
        this.activity = voiceCreateDoneActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 falls through to try-play after the switch, and 1 uses the result. Any other
        // value acts as the back button.
        switch (this.kind) {
            default: {
                VoiceCreateDoneActivity.onBackButtonClick(this.activity, view);
                return;
            }
            case 1: {
                VoiceCreateDoneActivity.onUseClick(this.activity, view);
                return;
            }
            case 0: 
        }
        VoiceCreateDoneActivity.onTryPlayClick(this.activity, view);
    }
}
