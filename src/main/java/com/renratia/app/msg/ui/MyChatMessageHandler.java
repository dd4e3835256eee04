/*
 * Stateless Handler callback that hands each Message to MyChatFragment's static voice handler and
 * returns its handled flag.
 */
package com.renratia.app.msg.ui;

import android.os.Handler;
import android.os.Message;

public final class MyChatMessageHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        return MyChatFragment.handleVoiceMessage(message);
    }
}
