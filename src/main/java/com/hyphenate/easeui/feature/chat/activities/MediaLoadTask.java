/*
 * Shares one Function0 class among three media viewer activities. The classId fixed at
 * construction picks which activity's task runs, and the untyped first and second fields are cast
 * to the types that branch expects.
 */
package com.hyphenate.easeui.feature.chat.activities;

import android.app.ProgressDialog;

import com.hyphenate.chat.EMMessage;

import ui.function.Function0;

// Runs the activity task selected by classId.
public final class MediaLoadTask implements Function0 {
    public final int classId;
    public final Object first;
    public final Object second;

    public MediaLoadTask(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override // ui.function.Function0
    public final Object invoke() {
        // Branch 0 expects a ProgressDialog and then the big image activity. Branch 1 and the
        // default branch expect the activity first and the EMMessage second. Mismatched values are
        // not caught at construction and only fail the cast when invoke runs.
        switch (this.classId) {
            case 0:
                return ChatUIKitShowBigImageActivity$downloadImage$1$1.a((ProgressDialog) this.first, (ChatUIKitShowBigImageActivity) this.second);
            case 1:
                return ChatUIKitShowNormalFileActivity.h((ChatUIKitShowNormalFileActivity) this.first, (EMMessage) this.second);
            default:
                return ChatUIKitShowVideoActivity.f((ChatUIKitShowVideoActivity) this.first, (EMMessage) this.second);
        }
    }
}
