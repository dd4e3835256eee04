/*
 * Dispatches clicks for MineCharacterManageDialog to one of four static handlers by variant, so
 * one class serves the edit, delete, voice setting and cancel buttons.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog;

import android.view.View;

public final class MineCharacterManageClickListener implements View.OnClickListener {
    public final int variant;
    public final MineCharacterManageDialog dialog;

    public MineCharacterManageClickListener(MineCharacterManageDialog mineCharacterManageDialog, int i) {
        this.variant = i;
        this.dialog = mineCharacterManageDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MineCharacterManageDialog.onEditClick(this.dialog, view);
                return;
            case 1:
                MineCharacterManageDialog.onDeleteClick(this.dialog, view);
                return;
            case 2:
                MineCharacterManageDialog.onVoiceSetClick(this.dialog, view);
                return;
            // Reached by variant 3 and by any value outside 0 to 2, so an unexpected variant
            // behaves as cancel.
            default:
                MineCharacterManageDialog.onCancelClick(this.dialog, view);
                return;
        }
    }
}
