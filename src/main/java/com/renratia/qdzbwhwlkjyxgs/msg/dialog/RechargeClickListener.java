package com.renratia.qdzbwhwlkjyxgs.msg.dialog;

// Dispatches a click to the RechargeDialog button handler selected by action.
public final class RechargeClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final RechargeDialog owner;

    public RechargeClickListener(RechargeDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        // 0 is the left button. Every other value, including a negative or mistyped one, runs the
        // right-button handler.
        switch (action) {
            case 0:
                RechargeDialog.onLeftButtonClick(owner, view);
                return;
            default:
                RechargeDialog.onRightButtonClick(owner, view);
        }
    }
}
