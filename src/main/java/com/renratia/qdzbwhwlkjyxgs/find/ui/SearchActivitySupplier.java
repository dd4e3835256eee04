/*
 * Produces a value on demand for one of two activities, with the stored activity cast to the type
 * that the kind selects.
 */
package com.renratia.qdzbwhwlkjyxgs.find.ui;

import ui.function.a_2;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

// Lazy initializer shared by SearchMainActivity and SectionsListActivity; kind picks the target.
public final class SearchActivitySupplier implements a_2 {
    public final BaseViewBindingActivity activity;
    public final int kind;


    public SearchActivitySupplier(BaseViewBindingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // 0 calls SearchMainActivity's lazy initializer and any other value builds a
        // SectionsListActivity typeface; an activity that doesn't match the kind makes invoke
        // throw ClassCastException.
        switch(this.kind) {
            case 0:
                return SearchMainActivity.lazyInit((SearchMainActivity) this.activity);
            default:
                return SectionsListActivity.createDiaryTypeface((SectionsListActivity) this.activity);
        }
    }

}
