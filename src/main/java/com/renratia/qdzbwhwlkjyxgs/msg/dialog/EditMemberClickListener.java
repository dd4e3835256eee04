package com.renratia.qdzbwhwlkjyxgs.msg.dialog;

import android.view.View;

/**
 * Dispatches a click to the DialogEditMember handler selected by action.
 */
public final class EditMemberClickListener implements View.OnClickListener {

    public final int action;
    public final DialogEditMember owner;

    public EditMemberClickListener(DialogEditMember dialogEditMember, int action) {
        this.action = action;
        this.owner = dialogEditMember;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0 or 1 runs the commit handler.
        switch (action) {
            case 0:
                DialogEditMember.onCloseClick(owner, view);
                return;
            case 1:
                DialogEditMember.onDeleteClick(owner, view);
                return;
            default:
                DialogEditMember.onCommitClick(owner, view);
        }
    }
}
