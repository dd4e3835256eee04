/*
 * Returns the result of one of seven argument-free static suppliers, six on
 * PlotChatConversationFragment and one on a nested class of PlotConversationListFragment. The type
 * is the only state an instance carries.
 */
package com.renratia.app.plot.ui;

import kotlin.jvm.functions.Function0;

/** Supplies values that need no captured state; {@code type} selects the supplier. */
public final class PlotValueSupplier implements Function0 {

    public final int type;

    public PlotValueSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Types 0 to 5 map to the six fragment suppliers in order; any other value reaches the
        // list fragment's supplier.
        switch (this.type) {
            case 0:
                return PlotChatConversationFragment.supplyFirstDefault();
            case 1:
                return PlotChatConversationFragment.supplySecondDefault();
            case 2:
                return PlotChatConversationFragment.supplyThirdDefault();
            case 3:
                return PlotChatConversationFragment.supplyFourthDefault();
            case 4:
                return PlotChatConversationFragment.supplyFifthDefault();
            case 5:
                return PlotChatConversationFragment.supplySixthDefault();
            default:
                return PlotConversationListFragment$initializeView$1.supplyValue();
        }
    }
}
