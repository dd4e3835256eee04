/*
 * Defers a call to one of two status screens until invoke, holding the screen as its shared base
 * activity type and casting it back to the concrete screen.
 */
package com.renratia.app.plot.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

import kotlin.jvm.functions.Function0;

/** Typeface loaders of the status screens; {@code type} selects the screen. */
public final class TaStatusSupplier implements Function0 {

    public final int type;

    public final BaseViewBindingActivity activity;

    public TaStatusSupplier(BaseViewBindingActivity baseViewBindingActivity, int type) {
        this.type = type;
        this.activity = baseViewBindingActivity;
    }

    @Override
    public final Object invoke() {
        // Type 0 needs a TaStatusDetailUI and any other value a TaStatusUI, or the cast throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return TaStatusDetailUI.loadDiaryTypeface((TaStatusDetailUI) this.activity);
            default:
                return TaStatusUI.loadDiaryTypeface((TaStatusUI) this.activity);
        }
    }
}
