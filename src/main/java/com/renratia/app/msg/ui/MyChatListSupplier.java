/*
 * Defers a permission check on MyChatFragment for the voice, photo or camera feature, passing it
 * the captured ArrayList when invoked.
 */
package com.renratia.app.msg.ui;

import ui.function.Function0;

import java.util.ArrayList;

public final class MyChatListSupplier implements Function0 {
    public final int kind;
    public final MyChatFragment fragment;
    public final ArrayList list;

    public MyChatListSupplier(MyChatFragment myChatFragment, ArrayList arrayList, int i) {
        this.kind = i;
        this.fragment = myChatFragment;
        this.list = arrayList;
    }

    @Override
    public final Object invoke() {
        // The numbering differs from MyChatListCallback: here 0 is voice, 1 is photo and the rest
        // camera. Kind values are therefore not interchangeable between the two classes.
        switch (this.kind) {
            case 0:
                return MyChatFragment.ensureVoicePermission(this.fragment, this.list);
            case 1:
                return MyChatFragment.ensurePhotoPermission(this.fragment, this.list);
            default:
                return MyChatFragment.ensureCameraPermission(this.fragment, this.list);
        }
    }
}
