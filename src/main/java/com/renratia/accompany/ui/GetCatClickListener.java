/*
 * Forwards a click to one of three static handlers, chosen by kind: kinds 0 and 1 go to GetCatUI
 * submit and action handlers. Any other kind goes to AccompanyRecordUI, so activity must be the
 * screen that matches kind.
 */
package com.renratia.accompany.ui;

import android.view.View;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

public final class GetCatClickListener implements View.OnClickListener {
    /** Selects which click handler is called; also decides the type of activity. */
    public final int kind;
    public final BaseViewBindingActivity activity;

    public GetCatClickListener(BaseViewBindingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GetCatUI.onSubmitClick((GetCatUI) activity, view);
                return;
            case 1:
                GetCatUI.onActionClick((GetCatUI) activity, view);
                return;
            // Every kind other than 0 and 1 casts activity to AccompanyRecordUI.
            default:
                AccompanyRecordUI.onActionClick((AccompanyRecordUI) activity, view);
                return;
        }
    }
}
