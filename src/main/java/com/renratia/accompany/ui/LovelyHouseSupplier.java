/*
 * Supplies one lazily built LovelyHouseUI value, chosen by kind: 0 a typeface, 1 a state value,
 * and any other kind a helper, each built from the stored screen.
 */
package com.renratia.accompany.ui;

public final class LovelyHouseSupplier implements af.a_2 {
    /** Selects which value invoke() provides. */
    public final int kind;
    public final LovelyHouseUI ui;

    public LovelyHouseSupplier(LovelyHouseUI ui, int kind) {
        this.kind = kind;
        this.ui = ui;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LovelyHouseUI.createTypeface(ui);
            case 1:
                return LovelyHouseUI.createLazyState(ui);
            default:
                return LovelyHouseUI.createLazyHelper(ui);
        }
    }
}
