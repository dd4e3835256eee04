/*
 * Forwards a click to one of four static handlers on PoltDetailActivity, passing the activity
 * captured at construction and the clicked view.
 */
package com.renratia.app.plot.ui;

import android.view.View;

/** Click listener for the detail activity; {@code type} selects the handler. */
public final class PoltDetailClickListener implements View.OnClickListener {

    public final int type;

    public final PoltDetailActivity activity;

    public PoltDetailClickListener(PoltDetailActivity poltDetailActivity, int type) {
        this.type = type;
        this.activity = poltDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 2 map to the first three handlers; 3 and every other value, negatives
        // included, reach the fourth.
        switch (this.type) {
            case 0:
                PoltDetailActivity.onFirstViewClick(this.activity, view);
                return;
            case 1:
                PoltDetailActivity.onSecondViewClick(this.activity, view);
                return;
            case 2:
                PoltDetailActivity.onThirdViewClick(this.activity, view);
                return;
            default:
                PoltDetailActivity.onFourthViewClick(this.activity, view);
                return;
        }
    }
}
