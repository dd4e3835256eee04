package com.renratia.qdzbwhwlkjyxgs.msg.dialog;

// Dispatches a click to the TransferDialog handler selected by action.
public final class TransferClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final TransferDialog owner;

    public TransferClickListener(TransferDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Only 0 to 2 are matched by value. Every other value falls through to delete, so a wrong
        // code removes input instead of failing.
        switch (action) {
            case 0:
                TransferDialog.onCloseClick(owner, view);
                return;
            case 1:
                TransferDialog.onConfirmClick(owner, view);
                return;
            case 2:
                TransferDialog.onDigitClick(owner, view);
                return;
            default:
                TransferDialog.onDeleteClick(owner, view);
        }
    }
}
