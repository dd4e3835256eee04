/*
 * Forwards a view tree scroll change to one of two handlers chosen by kind. Kind 0 needs target to
 * be a HouseTiltEffect, and any other kind needs a LovelyHouseUI. The callback carries no
 * arguments, so the handler reads its state from target.
 */
package com.renratia.accompany.ui;

import android.view.ViewTreeObserver;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    /** Selects which scroll handler is called; also decides the type of target. */
    public final int kind;
    public final Object target;

    public ScrollChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        switch (kind) {
            case 0:
                HouseTiltEffect.handleScroll((HouseTiltEffect) target);
                return;
            // Any kind other than 0 casts target to LovelyHouseUI.
            default:
                LovelyHouseUI.onHouseScrollChanged((LovelyHouseUI) target);
                return;
        }
    }
}
