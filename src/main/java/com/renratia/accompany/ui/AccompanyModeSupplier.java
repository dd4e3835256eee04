/*
 * Supplies the result of one of two static AccompanyModeUI callbacks, chosen by kind; it holds no
 * state besides kind.
 */
package com.renratia.accompany.ui;

public final class AccompanyModeSupplier implements af.a_2 {
    /** Selects which callback invoke() forwards to. */
    public final int kind;

    public AccompanyModeSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AccompanyModeUI.unitCallbackFirst();
            // Any kind other than 0 runs the second callback.
            default:
                return AccompanyModeUI.unitCallbackSecond();
        }
    }
}
