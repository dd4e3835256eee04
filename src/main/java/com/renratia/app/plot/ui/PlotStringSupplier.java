package com.renratia.app.plot.ui;

import kotlin.jvm.functions.Function0;

/** Supplies a value built from a captured text; {@code type} selects the supplier. */
public final class PlotStringSupplier implements Function0 {

    public final int type;

    public final String text;

    /**
     * The text comes first in this constructor and the type second.
     */
    public PlotStringSupplier(String str, int type) {
        this.type = type;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        // Type 0 picks the first supplier, and any other value picks the second.
        switch (this.type) {
            case 0:
                return PlotChatConversationFragment.createFirstStaticTextValue(this.text);
            default:
                return PlotChatConversationFragment.createSecondStaticTextValue(this.text);
        }
    }
}
