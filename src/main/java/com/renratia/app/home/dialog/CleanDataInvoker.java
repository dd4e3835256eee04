/*
 * Adapts the untyped Function1 callback to DialogEmtryTeenMode$cleanData$1.cleanData by casting
 * its argument to RequestBuilder and returning that call's result.
 */
package com.renratia.app.home.dialog;

import ui.function.Function1;
import network.RequestBuilder;

public final class CleanDataInvoker implements Function1 {
    @Override // ui.function.Function1
    public final Object invoke(Object obj) {
        return DialogEmtryTeenMode$cleanData$1.cleanData((RequestBuilder) obj);
    }
}
