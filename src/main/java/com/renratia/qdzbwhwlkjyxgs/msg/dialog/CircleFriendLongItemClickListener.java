package com.renratia.qdzbwhwlkjyxgs.msg.dialog;

import android.view.View;

/**
 * Dispatches a click to the CircieFriendOnLongItemDialog handler selected by action.
 */
public final class CircleFriendLongItemClickListener implements View.OnClickListener {

    public final int action;
    public final CircieFriendOnLongItemDialog owner;

    public CircleFriendLongItemClickListener(CircieFriendOnLongItemDialog dialog, int action) {
        this.action = action;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any value outside 0 to 2, including a negative one, runs the report handler.
        switch (action) {
            case 0:
                CircieFriendOnLongItemDialog.onCancelClick(owner, view);
                return;
            case 1:
                CircieFriendOnLongItemDialog.onReplayClick(owner, view);
                return;
            case 2:
                CircieFriendOnLongItemDialog.onCopyClick(owner, view);
                return;
            default:
                CircieFriendOnLongItemDialog.onReportClick(owner, view);
        }
    }
}
