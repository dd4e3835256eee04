/*
 * Defers one of three static calls until invoke, feeding them two values captured at construction.
 * The first two cases pair a PlotChatConversationFragment with an ArrayList; the default pairs a
 * String with a PlotConversationListFragment.
 */
package com.renratia.app.plot.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** Suppliers with two captured values; {@code type} selects the supplier. */
public final class PlotConversationSupplier implements Function0 {

    public final int type;

    public final Object first;

    public final Object second;

    public PlotConversationSupplier(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The captured values are untyped, so for type 0 or 1 the fragment must come first and the
        // list second, or the casts throw ClassCastException at invoke time.
        switch (this.type) {
            case 0:
                return PlotChatConversationFragment.supplyForFirstList((PlotChatConversationFragment) this.first, (ArrayList) this.second);
            case 1:
                return PlotChatConversationFragment.supplyForSecondList((PlotChatConversationFragment) this.first, (ArrayList) this.second);
            default:
                return PlotConversationListFragment$initializeView$1.supplyValueFor((String) this.first, (PlotConversationListFragment) this.second);
        }
    }
}
