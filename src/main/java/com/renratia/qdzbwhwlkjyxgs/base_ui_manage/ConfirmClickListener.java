/*
 * Adapts a Kotlin no-argument callback to a dialog click listener: the callback is stored once at
 * construction and handed, with the dialog and button index, to
 * DialogUtil.onPermissionConfirmClick on each click.
 */
package com.renratia.qdzbwhwlkjyxgs.base_ui_manage;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> callback;

    public ConfirmClickListener(Function0<Unit> func) {
        this.callback = func;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogUtil.onPermissionConfirmClick(callback, dialogInterface, i);
    }
}
