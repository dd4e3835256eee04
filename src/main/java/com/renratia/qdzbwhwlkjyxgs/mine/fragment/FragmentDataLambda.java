/*
 * Supplies request-parameter builders for several fragments through one callback type. The kind
 * picks the builder and decides how the stored target is cast.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.fragment;

import ui.function.c_2;

public final class FragmentDataLambda
implements c_2 {
    public final int kind;
    /**
     * Holds the fragment that owns the request for every kind except 2, where it is the String
     * passed to the delete builder.
     */
    public final Object target;

    public FragmentDataLambda(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 uses the gold record builder after the switch, 1 the collect builder and 3 the
        // property page builder. Kind 4 or any unlisted value uses the recharge order builder.
        switch (this.kind) {
            default: {
                return MyRechargeOrderFragment$getData$1.buildParams((MyRechargeOrderFragment)this.target, (z9.b_2)object);
            }
            case 3: {
                MinePropertySecondFragment minePropertySecondFragment = (MinePropertySecondFragment)this.target;
                return MinePropertySecondFragment$getData$1.buildPageParams(minePropertySecondFragment, (z9.b_2)object);
            }
            case 2: {
                return MinePropertySecondFragment$deleteData$1.buildDeleteParams((String)this.target, (z9.b_2)object);
            }
            case 1: {
                MineCollectFragment mineCollectFragment = (MineCollectFragment)this.target;
                return MineCollectFragment$getData$1.applyCollectParams(mineCollectFragment, (z9.b_2)object);
            }
            case 0: 
        }
        return GoldRecordFragment$getData$1.buildParams((GoldRecordFragment)this.target, (z9.b_2)object);
    }
}
