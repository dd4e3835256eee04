/*
 * Forwards a dialog button click, with the dialog and button index unchanged, to
 * DialogUtil.onPermissionCancelClick, which does the actual handling.
 */
package com.renratia.qdzbwhwlkjyxgs.base_ui_manage;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogUtil.onPermissionCancelClick(dialogInterface, i);
    }
}
