/*
 * Implements Kotlin's Function1 to fill the argument, cast to b_2, with a stored order number
 * through one of two helpers.
 */
package com.renratia.qdzbwhwlkjyxgs.find.ui;

import kotlin.jvm.functions.Function1;

import z9.b_2;

// Fills the order request of GoodWebViewActivity; kind picks the variant.
public final class OrderDataFunction implements Function1 {
    public final int kind;
    public final String orderNo;

    public OrderDataFunction(String orderNo, int kind) {
        this.kind = kind;
        this.orderNo = orderNo;
    }

    @Override
    public final Object invoke(Object it) {
        // 0 sets the order number directly and any other value uses the converter variant; the
        // helper's return value becomes invoke's result.
        switch(this.kind) {
            case 0:
                return GoodWebViewActivity$createOrderData$1.setOrderNo(orderNo, (b_2) it);
            default:
                return GoodWebViewActivity$createOrderData$1.setOrderNoWithConverter(orderNo, (b_2) it);
        }
    }
}
