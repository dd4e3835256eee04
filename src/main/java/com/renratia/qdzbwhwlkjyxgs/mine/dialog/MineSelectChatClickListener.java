/*
 * Click listener for MineSelectChatDialog: variant 0 forwards the clicked view to onChatClick and
 * any other variant to onGroupChatClick, each with the dialog stored at construction.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog;

import android.view.View;

public final class MineSelectChatClickListener implements View.OnClickListener {
    public final int variant;
    public final MineSelectChatDialog dialog;

    public MineSelectChatClickListener(MineSelectChatDialog mineSelectChatDialog, int i) {
        this.variant = i;
        this.dialog = mineSelectChatDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MineSelectChatDialog.onChatClick(this.dialog, view);
                return;
            // Any non-zero variant, not just 1, selects group chat.
            default:
                MineSelectChatDialog.onGroupChatClick(this.dialog, view);
                return;
        }
    }
}
