/*
 * Routes a click to one of three static handlers, two on PlotChatSetUI and one on
 * IMMsgTabFragment, passing the captured target and the clicked view.
 */
package com.renratia.app.plot.ui;

import android.view.View;

/** Click listener for the chat settings screen and the message tab; {@code type} selects the handler. */
public final class PlotSettingClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;

    public PlotSettingClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target is untyped: types 0 and 1 need a PlotChatSetUI, while 2 or any other value
        // needs an IMMsgTabFragment, or the cast throws.
        switch (this.type) {
            case 0:
                PlotChatSetUI.onFirstViewClick((PlotChatSetUI) this.target, view);
                return;
            case 1:
                PlotChatSetUI.onSecondViewClick((PlotChatSetUI) this.target, view);
                return;
            default:
                IMMsgTabFragment.onViewClick((IMMsgTabFragment) this.target, view);
                return;
        }
    }
}
