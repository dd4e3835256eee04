/*
 * No-argument callback that requests gallery permission (kind 0) or camera permission (any other
 * kind) on the group message fragment, passing along the captured list.
 */
package com.renratia.app.group_chat.ui;

import java.util.ArrayList;

public final class GroupMsgSupplier2 implements af.a_2 {
    public final int kind;
    public final IMGroupMsgFragment fragment;
    public final ArrayList list;

    public GroupMsgSupplier2(IMGroupMsgFragment iMGroupMsgFragment, ArrayList arrayList, int i) {
        this.kind = i;
        this.fragment = iMGroupMsgFragment;
        this.list = arrayList;
    }

    @Override
    public final Object invoke() {
        // The captured list is passed by reference, so changes made to it before invoke runs are
        // visible to the called method.
        switch (this.kind) {
            case 0:
                return IMGroupMsgFragment.requestGalleryPermission(this.fragment, this.list);
            default:
                return IMGroupMsgFragment.requestCameraPermission(this.fragment, this.list);
        }
    }
}
