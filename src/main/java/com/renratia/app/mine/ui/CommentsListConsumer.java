/*
 * Receives a result split into two lists and hands it to the permission-result handler of one of
 * three activities, together with a list captured at construction. The kind picks the activity,
 * and the stored BaseTitleActivity is cast to that type. A kind that does not match the activity
 * throws ClassCastException when the result arrives.
 */
package com.renratia.app.mine.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

import callbacks.DualListCallback;

public final class CommentsListConsumer implements DualListCallback {
    public final int kind;
    public final BaseTitleActivity activity;
    public final List list;

    public CommentsListConsumer(BaseTitleActivity activity, List list, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onResult(ArrayList included, ArrayList excluded) {
        switch (kind) {
            case 0:
                CommentsAndFeedbackActivity.onPermissionResult((CommentsAndFeedbackActivity) activity, list, included, excluded);
                return;
            case 1:
                CommentsAndFeedbackActivity_New.onImagePermissionResult((CommentsAndFeedbackActivity_New) activity, list, included, excluded);
                return;
            // Every kind other than 0 and 1 lands here, for example 2 or 7.
            default:
                CreateVirtualCharacterActivity.onPermissionResult((CreateVirtualCharacterActivity) activity, list, included, excluded);
                return;
        }
    }
}
