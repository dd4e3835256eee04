/*
 * Zero-argument callback that starts a permission request for a list held at construction, on
 * HeartBeatMsgUI when variant is 0 and on SeedingActivity otherwise, returning whatever that
 * static method returns.
 */
package com.renratia.app.home.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

import java.util.ArrayList;

public final class SupplierAdapter implements af.a_2 {
    public final int variant;
    public final BaseViewBindingActivity activity;
    public final ArrayList list;

    public SupplierAdapter(BaseViewBindingActivity baseViewBindingActivity, ArrayList arrayList, int i) {
        this.variant = i;
        this.activity = baseViewBindingActivity;
        this.list = arrayList;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The activity is cast here, so variant 0 must be paired with a HeartBeatMsgUI.
                return HeartBeatMsgUI.startPermissionRequest((HeartBeatMsgUI) this.activity, this.list);
            default:
                return SeedingActivity.requestStoragePermission((SeedingActivity) this.activity, this.list);
        }
    }
}
