/*
 * Receives the two lists produced by a permission request. It forwards them, together with the
 * captured list, to the add-member screen for kind 0 or to the group-create screen for any other
 * kind.
 */
package com.renratia.app.group_chat.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

public final class MemberSelectCallback implements yb.a_2 {
    public final int kind;
    public final BaseTitleActivity activity;
    public final List list;

    public MemberSelectCallback(BaseTitleActivity baseTitleActivity, List list, int i) {
        this.kind = i;
        this.activity = baseTitleActivity;
        this.list = list;
    }

    @Override
    public final void a(ArrayList arrayList, ArrayList arrayList2) {
        switch (this.kind) {
            case 0:
                GroupAddMemberUI.onPermissionResult((GroupAddMemberUI) this.activity, this.list, arrayList, arrayList2);
                return;
            default:
                GroupChatCreatePlatformUI.onAvatarPermissionResult((GroupChatCreatePlatformUI) this.activity, this.list, arrayList, arrayList2);
                return;
        }
    }
}
