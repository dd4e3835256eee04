/*
 * Sends a click to one of two static handlers of DiaryMainActivity, along with the stored activity
 * and the clicked view.
 */
package com.renratia.app.msg.ui;

import android.view.View;

public final class DiaryMainClickListener implements View.OnClickListener {

    public final int kind;
    public final DiaryMainActivity activity;

    public DiaryMainClickListener(DiaryMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiaryMainActivity.onBackClick(this.activity, view);
                return;
            // Every kind but 0, such as 1 or 9, takes this branch and calls onBottomClick.
            default:
                DiaryMainActivity.onBottomClick(this.activity, view);
                return;
        }
    }
}
