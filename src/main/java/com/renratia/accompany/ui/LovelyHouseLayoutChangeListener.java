package com.renratia.accompany.ui;

import android.view.View;

/**
 * Forwards a layout change on a LovelyHouseUI, with all eight coordinates unchanged, to one of
 * five handlers chosen by kind. Kinds 0 to 3 select the cat status, house, image or panel handler.
 * Any other kind runs the root layout handler.
 */
public final class LovelyHouseLayoutChangeListener implements View.OnLayoutChangeListener {
    /** Selects which layout handler is called. */
    public final int kind;
    public final LovelyHouseUI ui;

    public LovelyHouseLayoutChangeListener(LovelyHouseUI ui, int kind) {
        this.kind = kind;
        this.ui = ui;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                LovelyHouseUI.onCatStatusLayoutChange(ui, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 1:
                LovelyHouseUI.onHouseLayoutChange(ui, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 2:
                LovelyHouseUI.onImageLayoutChange(ui, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 3:
                LovelyHouseUI.onPanelLayoutChange(ui, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            // Every kind outside 0 to 3 is treated as the root layout change.
            default:
                LovelyHouseUI.onRootLayoutChange(ui, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
