/*
 * Forwards list item clicks to one of two static handlers on SelectVoiceListActivity, passing the
 * bound activity, the adapter, the view and the position through unchanged.
 */
package com.renratia.app.mine.ui;

import android.view.View;

public final class SelectVoiceListItemClickListener implements i9.j_2 {
    public final int classId;
    public final SelectVoiceListActivity activity;

    public SelectVoiceListItemClickListener(SelectVoiceListActivity selectVoiceListActivity, int i) {
        this.classId = i;
        this.activity = selectVoiceListActivity;
    }

    @Override // i9.j_2
    public final void c(i9.m_2 adapter, View view, int i) {
        // Selector 0 picks the getSystemData handler; any other value picks the getUserData
        // handler.
        switch (this.classId) {
            case 0:
                SelectVoiceListActivity.m798getSystemData$lambda15(this.activity, adapter, view, i);
                return;
            default:
                SelectVoiceListActivity.m800getUserData$lambda34(this.activity, adapter, view, i);
                return;
        }
    }
}
