package com.renratia.app.plot.ui;

/** Tasks posted by the chat conversation fragment or the detail activity; {@code type} selects the task. */
public final class PlotTaskRunner implements Runnable {

    public final int type;

    public final Object target;

    /**
     * The target must be a PlotChatConversationFragment for type 0 and a PoltDetailActivity for
     * any other type, or run() throws ClassCastException.
     */
    public PlotTaskRunner(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                PlotChatConversationFragment.runPendingTask((PlotChatConversationFragment) this.target);
                return;
            default:
                PoltDetailActivity.runPendingTask((PoltDetailActivity) this.target);
                return;
        }
    }
}
