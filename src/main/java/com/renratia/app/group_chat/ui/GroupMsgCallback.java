/*
 * Takes the two lists of a permission result, authorized and denied, and hands them with a stored
 * attachment list to one of two handlers of an IMGroupMsgFragment.
 */
package com.renratia.app.group_chat.ui;

import java.util.ArrayList;
import java.util.List;

// Two-list result callback of IMGroupMsgFragment; kind picks the handler.
public final class GroupMsgCallback implements yb.a_2 {
    public final IMGroupMsgFragment fragment;
    public final int kind;
    public final List mAttachImage;

    public GroupMsgCallback(IMGroupMsgFragment fragment, List mAttachImage, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.mAttachImage = mAttachImage;
    }

    @Override
    public final void a(ArrayList authorized, ArrayList denied) {
        // 0 routes to the album handler and any other value to the camera handler; mAttachImage is
        // passed by reference in both.
        switch(this.kind) {
            case 0: IMGroupMsgFragment.onAlbumPermissionResult(fragment,mAttachImage, authorized, denied);
                break;
            default:IMGroupMsgFragment.onCameraPermissionResult(fragment,mAttachImage, authorized, denied);
        }
    }
}
