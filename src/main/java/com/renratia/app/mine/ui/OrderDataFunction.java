/*
 * Function1 that adds request parameters for an item at a stored position, forwarding its argument
 * cast to b_2. Kind 0 uses MyDiamondActivity's product and pay-type helper, and any other kind
 * uses UserCircleFriendActivity's like helper. The stored activity is cast to whichever class the
 * kind selects.
 */
package com.renratia.app.mine.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

import kotlin.jvm.functions.Function1;
import z9.b_2;

public final class OrderDataFunction implements Function1 {
    public final int kind;
    public final BaseViewBindingActivity activity;
    /**
     * The position is captured once and never changes, so each item needs its own instance.
     */
    public final int position;

    public OrderDataFunction(BaseViewBindingActivity activity, int position, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                return MyDiamondActivity$createOrderData$1.addProductAndPayTypeParams(
                        (MyDiamondActivity) activity, position, (b_2) p0);
            default:
                return UserCircleFriendActivity$likeData$1.setLikeRequestParams(
                        (UserCircleFriendActivity) activity, position, (b_2) p0);
        }
    }
}
