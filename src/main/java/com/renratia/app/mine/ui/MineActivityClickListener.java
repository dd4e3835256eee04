/*
 * One click listener type shared by nine screens: the stored BaseTitleActivity is cast to the
 * class that kind selects, and the clicked view is passed to that class's handler. Kinds 0 and 1
 * cover the two feedback screens, 2 covers CommitRealAuthActivity, 3 to 6 cover the four
 * DeleteAccountUI steps, 7 covers the bio editor and the default covers the name editor.
 */
package com.renratia.app.mine.ui;

import android.view.View;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity;

public final class MineActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseTitleActivity activity;

    /**
     * Nothing checks that kind matches the activity type, so a mismatch only shows up as
     * ClassCastException on the first click.
     */
    public MineActivityClickListener(BaseTitleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CommentsAndFeedbackActivity.onViewClick((CommentsAndFeedbackActivity) activity, view);
                return;
            case 1:
                CommentsAndFeedbackActivity_New.onSubmitClick((CommentsAndFeedbackActivity_New) activity, view);
                return;
            case 2:
                CommitRealAuthActivity.onConfirmClick((CommitRealAuthActivity) activity, view);
                return;
            case 3:
                DeleteAccountUI.onCommitClick((DeleteAccountUI) activity, view);
                return;
            case 4:
                DeleteAccountUI2.onViewClick((DeleteAccountUI2) activity, view);
                return;
            case 5:
                DeleteAccountUI3.onCommitClick((DeleteAccountUI3) activity, view);
                return;
            case 6:
                DeleteAccountUI4.onCommitClick((DeleteAccountUI4) activity, view);
                return;
            case 7:
                EditBioActivity.onSaveClick((EditBioActivity) activity, view);
                return;
            // Kind 8 and any other unmatched value go to EditNameActivity.
            default:
                EditNameActivity.onSaveClick((EditNameActivity) activity, view);
                return;
        }
    }
}
