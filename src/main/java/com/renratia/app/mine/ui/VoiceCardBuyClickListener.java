/*
 * Routes VoiceCardBuyActivity clicks: kind 0 goes back and any other kind saves.
 */
package com.renratia.app.mine.ui;

import android.view.View;

public final class VoiceCardBuyClickListener
implements View.OnClickListener {
    public final int kind;
    public final VoiceCardBuyActivity activity;

    public VoiceCardBuyClickListener(VoiceCardBuyActivity voiceCardBuyActivity, int n) {
        this.kind = n;
        this.activity = voiceCardBuyActivity;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 has no body and falls out of the switch to the back handler, so only 0 avoids the
        // save path.
        switch (this.kind) {
            default: {
                VoiceCardBuyActivity.onSaveClick(this.activity, view);
                return;
            }
            case 0: 
        }
        VoiceCardBuyActivity.onBackClick(this.activity, view);
    }
}
