/*
 * Defers a call into PlotChatConversationFragment until invoke, passing both the captured fragment
 * and the text captured at construction to one of three static factories.
 */
package com.renratia.app.plot.ui;

import kotlin.jvm.functions.Function0;

/** Supplies a value from the fragment and a captured text; {@code type} selects the supplier. */
public final class PlotChatStringSupplier implements Function0 {

    public final int type;

    public final PlotChatConversationFragment fragment;

    public final String text;

    public PlotChatStringSupplier(PlotChatConversationFragment plotChatConversationFragment, String str, int type) {
        this.type = type;
        this.fragment = plotChatConversationFragment;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        // Types 0 and 1 select the first and second factory; every other value selects the third.
        // The text is passed exactly as stored.
        switch (this.type) {
            case 0:
                return PlotChatConversationFragment.createFirstTextValue(this.fragment, this.text);
            case 1:
                return PlotChatConversationFragment.createSecondTextValue(this.fragment, this.text);
            default:
                return PlotChatConversationFragment.createThirdTextValue(this.fragment, this.text);
        }
    }
}
