/*
 * Forwards a layout change, with all eight coordinates unchanged, to one of three static handlers
 * chosen by kind. The same instance type serves two screens: kinds 0 and 1 go to
 * AccompanyStudyingUI handlers, and any other kind goes to CatDetailUI.
 */
package com.renratia.accompany.ui;

import android.view.View;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

public final class AccompanyLayoutChangeListener implements View.OnLayoutChangeListener {
    /** Selects which layout handler is called; also decides the type of activity. */
    public final int kind;
    /**
     * Kept as the base activity type and cast in each case, so the kind passed to the constructor
     * must match the concrete screen, or the cast throws.
     */
    public final BaseViewBindingActivity activity;

    public AccompanyLayoutChangeListener(BaseViewBindingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                AccompanyStudyingUI.onCurrentTimeLayoutChanged((AccompanyStudyingUI) activity, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 1:
                AccompanyStudyingUI.onPanelLayoutChanged((AccompanyStudyingUI) activity, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            // Every kind other than 0 and 1 lands here, which requires activity to be a
            // CatDetailUI.
            default:
                CatDetailUI.onLayoutChanged((CatDetailUI) activity, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
