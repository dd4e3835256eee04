/*
 * Forwards view clicks to one of six setClick handlers on TaskCentryActivity, picked by a selector
 * fixed at construction. Unlike most of the sibling forwarders, the constructor takes the selector
 * first and the activity second.
 */
package com.renratia.app.mine.ui;

import android.view.View;

public final class TaskCentryClickListener implements View.OnClickListener {
    public final int classId;
    public final TaskCentryActivity activity;

    public TaskCentryClickListener(int i, TaskCentryActivity taskCentryActivity) {
        this.classId = i;
        this.activity = taskCentryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selectors 0 to 4 map one-to-one onto the handlers numbered 0 to 4. Selector 5, and any
        // value outside 0 to 4 including negatives, runs the handler numbered 5.
        switch (this.classId) {
            case 0:
                TaskCentryActivity.m873setClick$lambda0(this.activity, view);
                return;
            case 1:
                TaskCentryActivity.m874setClick$lambda1(this.activity, view);
                return;
            case 2:
                TaskCentryActivity.m875setClick$lambda2(this.activity, view);
                return;
            case 3:
                TaskCentryActivity.m876setClick$lambda3(this.activity, view);
                return;
            case 4:
                TaskCentryActivity.m877setClick$lambda4(this.activity, view);
                return;
            default:
                TaskCentryActivity.m878setClick$lambda5(this.activity, view);
                return;
        }
    }
}
