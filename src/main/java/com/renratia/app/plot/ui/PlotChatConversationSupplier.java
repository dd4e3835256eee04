/*
 * Produces, on each invoke call, the result of one of eleven static initializers on
 * PlotChatConversationFragment, handing each the fragment captured at construction. The type fixed
 * when the supplier is built decides which initializer runs, so one class stands in for eleven
 * distinct Function0 instances. invoke returns whatever the chosen initializer returns and keeps
 * no result of its own.
 */
package com.renratia.app.plot.ui;

import kotlin.jvm.functions.Function0;

/** Lazy value initializers of the chat conversation fragment; {@code type} selects the initializer. */
public final class PlotChatConversationSupplier implements Function0 {

    public final int type;

    public final PlotChatConversationFragment fragment;

    public PlotChatConversationSupplier(PlotChatConversationFragment plotChatConversationFragment, int type) {
        this.type = type;
        this.fragment = plotChatConversationFragment;
    }

    @Override
    public final Object invoke() {
        // Values 0 through 9 map to the first ten initializers in order; 10 and any other value,
        // such as -1 or 42, fall to the eleventh.
        switch (this.type) {
            case 0:
                return PlotChatConversationFragment.initFirstLazyValue(this.fragment);
            case 1:
                return PlotChatConversationFragment.initSecondLazyValue(this.fragment);
            case 2:
                return PlotChatConversationFragment.initThirdLazyValue(this.fragment);
            case 3:
                return PlotChatConversationFragment.initFourthLazyValue(this.fragment);
            case 4:
                return PlotChatConversationFragment.initFifthLazyValue(this.fragment);
            case 5:
                return PlotChatConversationFragment.initSixthLazyValue(this.fragment);
            case 6:
                return PlotChatConversationFragment.initSeventhLazyValue(this.fragment);
            case 7:
                return PlotChatConversationFragment.initEighthLazyValue(this.fragment);
            case 8:
                return PlotChatConversationFragment.initNinthLazyValue(this.fragment);
            case 9:
                return PlotChatConversationFragment.initTenthLazyValue(this.fragment);
            default:
                return PlotChatConversationFragment.initEleventhLazyValue(this.fragment);
        }
    }
}
