/*
 * Forwards a layout change on a GetCatUI, with all eight coordinates unchanged, either to the GIF
 * handler (kind 0) or to the panel handler (any other kind).
 */
package com.renratia.accompany.ui;

import android.view.View;

public final class GetCatLayoutChangeListener implements View.OnLayoutChangeListener {
    /** Selects which layout handler is called. */
    public final int kind;
    public final GetCatUI ui;

    public GetCatLayoutChangeListener(GetCatUI ui, int kind) {
        this.kind = kind;
        this.ui = ui;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                GetCatUI.onGifLayoutChange(ui, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            // Any kind other than 0 is treated as the panel layout.
            default:
                GetCatUI.onPanelLayoutChange(ui, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
