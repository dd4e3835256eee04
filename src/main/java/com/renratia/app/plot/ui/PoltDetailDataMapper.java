/*
 * Forwards its single argument, cast the same way in both cases, to one of two static blocks on
 * nested classes of PoltDetailActivity, together with the captured activity.
 */
package com.renratia.app.plot.ui;

import kotlin.jvm.functions.Function1;

/** Data loading blocks of the detail activity; {@code type} selects the block. */
public final class PoltDetailDataMapper implements Function1 {

    public final int type;

    public final PoltDetailActivity activity;

    public PoltDetailDataMapper(PoltDetailActivity poltDetailActivity, int type) {
        this.type = type;
        this.activity = poltDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 selects the config block; any other value selects the init-data block.
        switch (this.type) {
            case 0:
                return PoltDetailActivity$getConfigData$1.invokeBlock(this.activity, (z9.b_2) obj);
            default:
                return PoltDetailActivity$initData$1.invokeBlock(this.activity, (z9.b_2) obj);
        }
    }
}
