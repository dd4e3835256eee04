/*
 * Two-argument callback for the group message fragment's request outcomes. Kind 0 reports an
 * inspiration reply error, kind 1 runs the inspiration reply's final step, and any other kind
 * handles a message refresh error.
 */
package com.renratia.app.group_chat.ui;

public final class GroupMsgResultHandler implements af.e_2 {
    public final int kind;
    public final IMGroupMsgFragment fragment;

    public GroupMsgResultHandler(IMGroupMsgFragment iMGroupMsgFragment, int i) {
        this.kind = i;
        this.fragment = iMGroupMsgFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to aa.d_2 and obj2 to Throwable before the call.
        switch (this.kind) {
            case 0:
                return IMGroupMsgFragment.onInspirationReplyError((IMGroupMsgFragment) this.fragment, (aa.d_2) obj, (Throwable) obj2);
            case 1:
                return IMGroupMsgFragment.onInspirationReplyFinally((IMGroupMsgFragment) this.fragment, (aa.d_2) obj, (Throwable) obj2);
            default:
                return IMGroupMsgFragment.onMsgRefreshError((IMGroupMsgFragment) this.fragment, (aa.d_2) obj, (Throwable) obj2);
        }
    }
}
