/*
 * Forwards its single argument to one of three static blocks, along with two values captured at
 * construction. Case 0 hands it to an entry loading screen block with a String and that screen.
 * The other cases treat it as the chat conversation view binding and pass it with a fragment and a
 * list.
 */
package com.renratia.app.plot.ui;

import java.util.ArrayList;
import java.util.List;

import com.renratia.qdzbwhwlkjyxgs.databinding.FragmentPlotChatConversationBinding;

import kotlin.jvm.functions.Function1;

/** One-argument blocks with two captured values; {@code type} selects the block. */
public final class PlotDataMapper implements Function1 {

    public final int type;

    public final Object first;

    public final Object second;

    public PlotDataMapper(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // The capture order differs by case: type 1 expects the fragment first and an ArrayList
        // second, while the default expects the List first and the fragment second. Swapping them
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                return PlotEntryLoadingUI$getConfigData$1.invokeBlock((String) this.first, (PlotEntryLoadingUI) this.second, (z9.b_2) obj);
            case 1:
                return PlotChatConversationFragment.updateBindingWithList((PlotChatConversationFragment) this.first, (ArrayList) this.second, (FragmentPlotChatConversationBinding) obj);
            default:
                return PlotChatConversationFragment$msgListener$1.updateBindingWithList((List) this.first, (PlotChatConversationFragment) this.second, (FragmentPlotChatConversationBinding) obj);
        }
    }
}
