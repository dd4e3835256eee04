/*
 * Fills in a RequestBuilder for one of three requests chosen by a selector, passing the stored
 * target along as the first argument.
 */
package com.renratia.app.home.dialog;

import ui.function.Function1;
import network.RequestBuilder;

public final class DialogDataInvoker implements Function1 {
    public final int which;
    /**
     * Must be a DialogEmtryTeenModeHome for selector 0, a String for 1, and a
     * DialogRecommendDiscuss for any other value, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public DialogDataInvoker(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    @Override // ui.function.Function1
    public final Object invoke(Object obj) {
        // Returns whatever the chosen fillParams returns.
        switch (this.which) {
            case 0:
                return DialogEmtryTeenModeHome$getData$1.fillParams((DialogEmtryTeenModeHome) this.target, (RequestBuilder) obj);
            case 1:
                return DialogParentPhone$comitData$1.fillParams((String) this.target, (RequestBuilder) obj);
            default:
                return DialogRecommendDiscuss$getCommentTotalData$1.fillParams((DialogRecommendDiscuss) this.target, (RequestBuilder) obj);
        }
    }
}
