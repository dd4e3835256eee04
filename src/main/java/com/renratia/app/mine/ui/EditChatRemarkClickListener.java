/*
 * Click listener for EditChatRemarkActivity that sends the clicked view to the save handler for
 * kind 0 and to the recover handler for any other kind. The kind is final, so each listener always
 * does one of the two.
 */
package com.renratia.app.mine.ui;

import android.view.View;

public final class EditChatRemarkClickListener implements View.OnClickListener {
    public final int kind;
    public final EditChatRemarkActivity activity;

    public EditChatRemarkClickListener(EditChatRemarkActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EditChatRemarkActivity.onSaveClick(activity, view);
                return;
            default:
                EditChatRemarkActivity.onRecoverClick(activity, view);
                return;
        }
    }
}
