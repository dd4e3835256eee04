package com.renratia.app.plot.ui;

import com.hyphenate.chat.EMMessage;

import kotlin.jvm.functions.Function1;

/** Maps a chat message through the chat conversation fragment. */
public final class PlotMessageMapper implements Function1 {
    /**
     * The argument must be an EMMessage. No state is captured.
     */
    @Override
    public final Object invoke(Object obj) {
        return PlotChatConversationFragment.mapMessage((EMMessage) obj);
    }
}
