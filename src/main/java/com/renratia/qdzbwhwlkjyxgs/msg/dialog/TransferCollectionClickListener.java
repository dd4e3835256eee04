package com.renratia.qdzbwhwlkjyxgs.msg.dialog;

/**
 * Dispatches a click to the confirm or return handler of TransferCollectionDialog.
 */
public final class TransferCollectionClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final TransferCollectionDialog owner;

    public TransferCollectionClickListener(TransferCollectionDialog dialog, int action) {
        this.action = action;
        this.owner = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Here 0 confirms and any other value returns.
        if (action != 0) {
            TransferCollectionDialog.onReturnButtonClick(owner, view);
        } else {
            TransferCollectionDialog.onConfirmButtonClick(owner, view);
        }
    }
}
