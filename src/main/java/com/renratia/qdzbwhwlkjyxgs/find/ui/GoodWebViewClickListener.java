/*
 * Routes a view click to a static handler of either GoodWebViewActivity or SectionsListActivity,
 * passing the clicked view through.
 */
package com.renratia.qdzbwhwlkjyxgs.find.ui;

import android.view.View;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

// Click listener shared by GoodWebViewActivity and SectionsListActivity; kind picks the target.
public final class GoodWebViewClickListener implements View.OnClickListener {
    /**
     * Stored as the shared base type and cast in onClick, so it must be the activity that the kind
     * selects.
     */
    public final BaseViewBindingActivity activity;
    public final int kind;

    public GoodWebViewClickListener(BaseViewBindingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // 0 means GoodWebViewActivity; any other value means SectionsListActivity.
        switch(this.kind) {
            case 0:
                GoodWebViewActivity.onViewClick((GoodWebViewActivity)this.activity, it);
                break;
            default:
                SectionsListActivity.onBackClicked((SectionsListActivity)this.activity,it);
        }
    }
}
