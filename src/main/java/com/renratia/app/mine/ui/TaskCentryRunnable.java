/*
 * Runs one of two initTopBackGround steps on TaskCentryActivity when the Runnable is executed,
 * picked by a selector fixed at construction.
 */
package com.renratia.app.mine.ui;

public final class TaskCentryRunnable implements Runnable {
    public final int classId;
    public final TaskCentryActivity activity;

    public TaskCentryRunnable(int i, TaskCentryActivity taskCentryActivity) {
        this.classId = i;
        this.activity = taskCentryActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 runs the step numbered 7; any other value runs the step numbered 8.
        switch (this.classId) {
            case 0:
                TaskCentryActivity.m871initTopBackGround$lambda7(this.activity);
                return;
            default:
                TaskCentryActivity.m872initTopBackGround$lambda8(this.activity);
                return;
        }
    }
}
