/*
 * Click listener for SelectLabelActivity: kind 0 forwards the view to the save handler, and every
 * other kind forwards it to the back handler.
 */
package com.renratia.app.mine.ui;

import android.view.View;

public final class SelectLabelClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectLabelActivity activity;

    public SelectLabelClickListener(SelectLabelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SelectLabelActivity.onSaveClick(activity, view);
                return;
            default:
                SelectLabelActivity.onBackClick(activity, view);
                return;
        }
    }
}
