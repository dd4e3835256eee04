/*
 * Gives several screens one Function1 class that forwards its argument, together with a target
 * captured at construction, to one of seven static blocks. The type chooses the block and also
 * fixes what the target must be: a screen instance for most cases, a String for 2 and a List for
 * 3.
 */
package com.renratia.app.plot.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Data loading blocks of several screens; {@code type} selects the block. */
public final class PlotDataLoader implements Function1 {

    public final int type;

    public final Object target;

    public PlotDataLoader(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // The incoming argument gets the same cast in every case; type 6 or any unlisted value
        // uses the status detail block.
        switch (this.type) {
            case 0:
                return PlotChatActivity$getData$1.invokeBlock((PlotChatActivity) this.target, (z9.b_2) obj);
            case 1:
                return PlotChatSetUI$getData$1.invokeBlock((PlotChatSetUI) this.target, (z9.b_2) obj);
            case 2:
                return PlotConversationListFragment$chediDeleteConversationData$1.invokeBlock((String) this.target, (z9.b_2) obj);
            case 3:
                return PlotConversationListFragment$getUserInfoData$1.invokeBlock((List) this.target, (z9.b_2) obj);
            case 4:
                return PlotEntryLoadingUI$queryData$1.invokeBlock((PlotEntryLoadingUI) this.target, (z9.b_2) obj);
            case 5:
                return PlotListFragment$getData$1.invokeBlock((PlotListFragment) this.target, (z9.b_2) obj);
            default:
                return TaStatusDetailUI$getData$1.invokeBlock((TaStatusDetailUI) this.target, (z9.b_2) obj);
        }
    }
}
