/*
 * Forwards a view click to one of three static handlers on PlotChatActivity, passing the activity
 * captured at construction and the clicked view; the type fixed at construction picks the handler.
 */
package com.renratia.app.plot.ui;

import android.view.View;

/** Click listener for the chat activity; {@code type} selects the handler. */
public final class PlotChatActivityClickListener implements View.OnClickListener {

    public final int type;

    public final PlotChatActivity activity;

    public PlotChatActivityClickListener(PlotChatActivity plotChatActivity, int type) {
        this.type = type;
        this.activity = plotChatActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 or 1, negatives included, reaches the third handler.
        switch (this.type) {
            case 0:
                PlotChatActivity.onFirstViewClick(this.activity, view);
                return;
            case 1:
                PlotChatActivity.onSecondViewClick(this.activity, view);
                return;
            default:
                PlotChatActivity.onThirdViewClick(this.activity, view);
                return;
        }
    }
}
