package com.renratia.qdzbwhwlkjyxgs.msg.dialog;

import android.view.View;

/**
 * Dispatches a click to the left or right button handler of ThoroughConversationDeleteItemDialog.
 */
public final class ThoroughDeleteClickListener implements View.OnClickListener {

    public final int action;
    public final ThoroughConversationDeleteItemDialog owner;

    public ThoroughDeleteClickListener(ThoroughConversationDeleteItemDialog dialog, int action) {
        this.action = action;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 runs the left handler, and any other value runs the right.
        if (action != 0) {
            ThoroughConversationDeleteItemDialog.onRightButtonClick(owner, view);
        } else {
            ThoroughConversationDeleteItemDialog.onLeftButtonClick(owner, view);
        }
    }
}
