/*
 * Passes one argument to SectionsListActivity, either to fill its section request or to open a
 * character detail.
 */
package com.renratia.qdzbwhwlkjyxgs.find.ui;

import ui.function.c_2;

import z9.b_2;

// One-argument callback of SectionsListActivity; kind picks the target.
public final class SectionsListFunction implements c_2 {
    public final SectionsListActivity activity;
    public final int kind;

    public SectionsListFunction(SectionsListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object str) {
        // 0 expects a b_2 to fill; any other value expects a String, which goes on to open the
        // detail.
        switch(this.kind) {
            case 0:
                return SectionsListActivity$initData$1.addSectionParams(activity, (b_2) str);
            default:
                return SectionsListActivity.openCharacterDetail(activity, (String) str);
        }
    }
}
