/*
 * Forwards a two-argument callback to one of three static handlers on
 * CreateVirtualCharacterActivity, picked by the selector given at construction. The bound activity
 * and both call arguments go through unchanged, and the handler's result is returned as is.
 */
package com.renratia.app.mine.ui;

import ui.function.e_2;

public final class CreateVirtualCharacterCallback implements e_2 {
    public final int classId;
    public final CreateVirtualCharacterActivity activity;

    public CreateVirtualCharacterCallback(CreateVirtualCharacterActivity createVirtualCharacterActivity, int i) {
        this.classId = i;
        this.activity = createVirtualCharacterActivity;
    }

    @Override // af.e_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // Both casts run before the switch, so an argument of the wrong type throws
        // ClassCastException whatever the selector is.
        aa.d_2 jdAutoCloseScope = (aa.d_2) obj;
        Throwable th = (Throwable) obj2;
        // Selector 0 picks the fetchImBackgroundList handler and 1 the checkCosAk handler; 2 or
        // any other value, negatives included, falls to the commitData handler, so an unknown
        // selector never fails here.
        switch (i) {
            case 0:
                return CreateVirtualCharacterActivity.m503fetchImBackgroundList$lambda19(this.activity, jdAutoCloseScope, th);
            case 1:
                return CreateVirtualCharacterActivity.m501checkCosAk$lambda5(this.activity, jdAutoCloseScope, th);
            default:
                return CreateVirtualCharacterActivity.m497commitData$lambda17(this.activity, jdAutoCloseScope, th);
        }
    }
}
