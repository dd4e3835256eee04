/*
 * Applies one of four request configurers, chosen by variant, to the RequestBuilder argument.
 */
package com.renratia.app.mine;

import network.RequestBuilder;

public final class NumDataCallback implements af.c_2 {
    public final int variant;

    public NumDataCallback(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The cast happens before the switch, so a wrong argument type fails for every variant.
        // Values 0 to 2 map explicitly, and any other value uses NewMineFragment initData.
        RequestBuilder it = (RequestBuilder) obj;
        switch (i) {
            case 0:
                return MineFragment$getNumData$1.configureRequest(it);
            case 1:
                return MineFragment$initData$1.configureRequest(it);
            case 2:
                return NewMineFragment$getNumData$1.configureRequest(it);
            default:
                return NewMineFragment$initData$1.configureRequest(it);
        }
    }
}
