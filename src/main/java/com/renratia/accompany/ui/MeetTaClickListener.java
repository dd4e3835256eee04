package com.renratia.accompany.ui;

import android.view.View;

/**
 * Forwards a click on a MeetTaUI either to the bottom handler (kind 0) or to the action handler
 * (any other kind), passing the clicked view unchanged.
 */
public final class MeetTaClickListener implements View.OnClickListener {
    /** Selects which click handler onClick() forwards to. */
    public final int kind;
    public final MeetTaUI ui;

    public MeetTaClickListener(MeetTaUI ui, int kind) {
        this.kind = kind;
        this.ui = ui;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MeetTaUI.onBottomClick(ui, view);
                return;
            default:
                MeetTaUI.onActionClick(ui, view);
                return;
        }
    }
}
