/*
 * Runs one of three LovelyHouseUI tasks on a stored view, chosen by kind. Kinds 0 and 1 cast the
 * view to ImageView, so they need one; any other kind passes the plain View.
 */
package com.renratia.accompany.ui;

import android.view.View;
import android.widget.ImageView;

public final class HouseImageRunnable implements Runnable {
    /** Selects which task run() forwards to; cases 0 and 1 hold an ImageView. */
    public final int kind;
    public final View view;
    public final LovelyHouseUI ui;

    /**
     * Fixes kind at 1, so posting this instance always runs the bounce-end step on the image.
     */
    public HouseImageRunnable(ImageView view, LovelyHouseUI ui) {
        kind = 1;
        this.view = view;
        this.ui = ui;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LovelyHouseUI.onDatingImageReady((ImageView) view, ui);
                return;
            case 1:
                LovelyHouseUI.onBounceEnd((ImageView) view, ui);
                return;
            default:
                LovelyHouseUI.onViewPosted(ui, view);
                return;
        }
    }

    /**
     * Takes kind freely; passing 0 or 1 here requires view to be an ImageView, or run() throws.
     */
    public HouseImageRunnable(LovelyHouseUI ui, View view, int kind) {
        this.kind = kind;
        this.ui = ui;
        this.view = view;
    }
}
