/*
 * Forwards its argument with the captured TaStatusUI to one of two static blocks on nested classes
 * of that screen.
 */
package com.renratia.app.plot.ui;

import kotlin.jvm.functions.Function1;

/** Data loading blocks of the status screen; {@code type} selects the block. */
public final class TaStatusDataMapper implements Function1 {

    public final int type;

    public final TaStatusUI ui;

    public TaStatusDataMapper(TaStatusUI taStatusUI, int type) {
        this.type = type;
        this.ui = taStatusUI;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 selects the data-fetch block; any other value selects the unlock block.
        switch (this.type) {
            case 0:
                return TaStatusUI$getData$1.invokeBlock(this.ui, (z9.b_2) obj);
            default:
                return TaStatusUI$unlockData$1.invokeBlock(this.ui, (z9.b_2) obj);
        }
    }
}
