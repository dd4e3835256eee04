/*
 * Forwards the stored activity and the input cast to b_2 to a static method. Kind 0 calls
 * configureStoryRequest, and every other kind calls configureListRequest.
 */
package com.renratia.app.msg.ui;

import ui.function.c_2;

import z9.b_2;

public final class DiaryMainFunction implements c_2 {

    public final int kind;
    public final DiaryMainActivity activity;

    public DiaryMainFunction(DiaryMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object request) {
        if (this.kind != 0) {
            return DiaryMainActivity$getData$1.configureListRequest(this.activity, (b_2) request);
        }
        return DiaryMainActivity$getConfigData$1.configureStoryRequest(this.activity, (b_2) request);
    }
}
