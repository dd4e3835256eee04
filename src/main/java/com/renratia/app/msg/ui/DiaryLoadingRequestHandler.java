/*
 * Passes the stored activity and the input, cast to b_2, to one of two static builders. Kind 0
 * picks buildTaskIdParams, and any other value picks buildUnlockParams.
 */
package com.renratia.app.msg.ui;

import ui.function.c_2;

import z9.b_2;

public final class DiaryLoadingRequestHandler implements c_2 {

    public final int kind;
    public final DiaryLoadingActivity activity;

    public DiaryLoadingRequestHandler(DiaryLoadingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object request) {
        if (this.kind != 0) {
            return DiaryLoadingActivity$unlockData$1.buildUnlockParams(this.activity, (b_2) request);
        }
        return DiaryLoadingActivity$queryDiaryStatusData$1.buildTaskIdParams(this.activity, (b_2) request);
    }
}
