/*
 * Runs one of five static routines against the PlotConversationListFragment captured at
 * construction. Type 0 calls the fragment's own routine, and the others call helpers on its nested
 * callback classes.
 */
package com.renratia.app.plot.ui;

/** Tasks posted by the conversation list fragment; {@code type} selects the task. */
public final class PlotConversationTask implements Runnable {

    public final int type;

    public final PlotConversationListFragment fragment;

    public PlotConversationTask(PlotConversationListFragment plotConversationListFragment, int type) {
        this.type = type;
        this.fragment = plotConversationListFragment;
    }

    @Override
    public final void run() {
        // run takes no arguments, so the captured fragment is the only value each routine
        // receives. Values outside 0 to 3 land on the second message listener routine.
        switch (this.type) {
            case 0:
                PlotConversationListFragment.runPendingTask(this.fragment);
                return;
            case 1:
                PlotConversationListFragment$chediDeleteConversationData$1$1.runTask(this.fragment);
                return;
            case 2:
                PlotConversationListFragment$initializeView$1$onStickyClick$1.runTask(this.fragment);
                return;
            case 3:
                PlotConversationListFragment$messageListener$1.runFirstTask(this.fragment);
                return;
            default:
                PlotConversationListFragment$messageListener$1.runSecondTask(this.fragment);
                return;
        }
    }
}
