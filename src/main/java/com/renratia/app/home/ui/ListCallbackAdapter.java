/*
 * Receives a two-list result and forwards it, together with a list captured at construction, to
 * onPermissionResult on HeartBeatMsgUI (variant 0) or SeedingActivity (any other variant).
 */
package com.renratia.app.home.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

import callbacks.DualListCallback;

import java.util.ArrayList;
import java.util.List;

public final class ListCallbackAdapter implements DualListCallback {
    public final int variant;
    /**
     * Stored as the base activity type and cast in onResult, so the activity must match the
     * variant or a ClassCastException is thrown.
     */
    public final BaseViewBindingActivity activity;
    public final List list;

    public ListCallbackAdapter(BaseViewBindingActivity baseViewBindingActivity, List list, int i) {
        this.variant = i;
        this.activity = baseViewBindingActivity;
        this.list = list;
    }

    @Override // callbacks.DualListCallback
    public final void onResult(ArrayList arrayList, ArrayList arrayList2) {
        switch (this.variant) {
            case 0:
                HeartBeatMsgUI.onPermissionResult((HeartBeatMsgUI) this.activity, this.list, arrayList, arrayList2);
                return;
            default:
                SeedingActivity.onPermissionResult((SeedingActivity) this.activity, this.list, arrayList, arrayList2);
                return;
        }
    }
}
