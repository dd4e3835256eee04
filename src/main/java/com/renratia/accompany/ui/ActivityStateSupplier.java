/*
 * Supplies a value built from one screen, chosen by kind: 0 loads an AccompanyRecordUI typeface, 1
 * to 3 build lazy values for CatDetailUI, GetCatUI and MeetTaUI. activity is stored as the base
 * type and cast per case, so kind must match the concrete screen.
 */
package com.renratia.accompany.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

public final class ActivityStateSupplier implements af.a_2 {
    /** Selects which screen's value invoke() provides; also decides the type of activity. */
    public final int kind;
    public final BaseViewBindingActivity activity;

    public ActivityStateSupplier(BaseViewBindingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AccompanyRecordUI.loadTypeface((AccompanyRecordUI) activity);
            case 1:
                return CatDetailUI.createLazyValue((CatDetailUI) activity);
            case 2:
                return GetCatUI.createLazyValue((GetCatUI) activity);
            // Every kind other than 0, 1 or 2 treats activity as a MeetTaUI.
            default:
                return MeetTaUI.createLazyValue((MeetTaUI) activity);
        }
    }
}
