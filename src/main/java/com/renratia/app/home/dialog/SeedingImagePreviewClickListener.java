/*
 * Drives the three buttons of a SeedingImagePreviewDialog, close, previous and next, through one
 * listener class, with the selector stored at construction choosing the static handler.
 */
package com.renratia.app.home.dialog;

import android.view.View;

public final class SeedingImagePreviewClickListener implements View.OnClickListener {
    public final int which;
    public final SeedingImagePreviewDialog dialog;

    public SeedingImagePreviewClickListener(SeedingImagePreviewDialog seedingImagePreviewDialog, int i) {
        this.which = i;
        this.dialog = seedingImagePreviewDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 closes, 1 steps back, and any other value, such as 2 or 5, steps forward.
        switch (this.which) {
            case 0:
                SeedingImagePreviewDialog.onCloseClick(this.dialog, view);
                return;
            case 1:
                SeedingImagePreviewDialog.onPreviousClick(this.dialog, view);
                return;
            default:
                SeedingImagePreviewDialog.onNextClick(this.dialog, view);
                return;
        }
    }
}
