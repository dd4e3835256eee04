/*
 * Receives two lists as a permission result and forwards them to the camera, voice or photo result
 * handler of MyChatFragment, together with a list captured at construction.
 */
package com.renratia.app.msg.ui;

import java.util.ArrayList;
import java.util.List;

import permission.DualListCallback;

public final class MyChatListCallback implements DualListCallback {
    public final int kind;
    public final MyChatFragment fragment;
    public final List list;

    public MyChatListCallback(MyChatFragment myChatFragment, List list, int i) {
        this.kind = i;
        this.fragment = myChatFragment;
        this.list = list;
    }

    @Override
    public final void onResult(ArrayList arrayList, ArrayList arrayList2) {
        // The two ArrayLists are passed on in the order they arrive. Kind 0 is camera, 1 is voice
        // and any other value is photo.
        switch (this.kind) {
            case 0:
                MyChatFragment.onCameraPermissionResult(this.fragment, this.list, arrayList, arrayList2);
                return;
            case 1:
                MyChatFragment.onVoicePermissionResult(this.fragment, this.list, arrayList, arrayList2);
                return;
            default:
                MyChatFragment.onPhotoPermissionResult(this.fragment, this.list, arrayList, arrayList2);
                return;
        }
    }
}
