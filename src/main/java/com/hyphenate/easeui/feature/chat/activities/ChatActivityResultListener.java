/*
 * Lets UIKitChatActivity register a result callback per purpose. Each instance keeps the activity
 * and a fixed classId. onActivityResult casts the result to a Map and passes both to one of four
 * static handlers.
 */
package com.hyphenate.easeui.feature.chat.activities;

import java.util.Map;

import activity.ActivityResultCallback;

// Routes activity results to the activity handler selected by classId.
public final class ChatActivityResultListener implements ActivityResultCallback {
    public final int classId;
    public final UIKitChatActivity activity;

    public ChatActivityResultListener(UIKitChatActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override // activity.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Ids 0, 1 and 2 have their own branches, and every other id reaches f. A result that is
        // not a Map fails the cast in whichever branch runs.
        switch (this.classId) {
            case 0:
                UIKitChatActivity.g(this.activity, (Map) result);
                return;
            case 1:
                UIKitChatActivity.h(this.activity, (Map) result);
                return;
            case 2:
                UIKitChatActivity.i(this.activity, (Map) result);
                return;
            default:
                UIKitChatActivity.f(this.activity, (Map) result);
                return;
        }
    }
}
