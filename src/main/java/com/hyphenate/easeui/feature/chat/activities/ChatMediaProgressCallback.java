/*
 * Shares one Function2 class among three media viewer activities. The untyped fields first and
 * second hold different objects depending on classId. invoke casts them, along with an Integer
 * code and a String message, to the parameter types of the handler that id picks.
 */
package com.hyphenate.easeui.feature.chat.activities;

import android.app.ProgressDialog;

import com.hyphenate.chat.EMMessage;

import ui.function.Function2;

// Forwards a (code, message) callback to the activity handler selected by classId.
public final class ChatMediaProgressCallback implements Function2 {
    public final int classId;
    public final Object first;
    public final Object second;

    public ChatMediaProgressCallback(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override // ui.function.Function2
    public final Object invoke(Object code, Object message) {
        // Field roles differ by branch. For ids 0 and 1, first is the activity and second is the
        // dialog or message. For the default branch, first is the EMMessage and second is the
        // video activity. Values stored in the wrong order fail with ClassCastException only when
        // invoke runs.
        switch (this.classId) {
            case 0:
                return ChatUIKitShowBigImageActivity.f((ChatUIKitShowBigImageActivity) this.first, (ProgressDialog) this.second, (Integer) code, (String) message);
            case 1:
                return ChatUIKitShowNormalFileActivity.g((ChatUIKitShowNormalFileActivity) this.first, (EMMessage) this.second, (Integer) code, (String) message);
            default:
                return ChatUIKitShowVideoActivity.h((EMMessage) this.first, (ChatUIKitShowVideoActivity) this.second, (Integer) code, (String) message);
        }
    }
}
