/*
 * No-argument callback that starts the avatar permission request on either the add-member screen
 * (kind 0) or the group-create screen (any other kind), handing over the captured list.
 */
package com.renratia.app.group_chat.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity;

import java.util.ArrayList;

public final class MemberListProducer implements af.a_2 {
    public final int kind;
    public final BaseTitleActivity activity;
    public final ArrayList list;

    public MemberListProducer(BaseTitleActivity baseTitleActivity, ArrayList arrayList, int i) {
        this.kind = i;
        this.activity = baseTitleActivity;
        this.list = arrayList;
    }

    @Override
    public final Object invoke() {
        // The activity field is typed as the base class and cast here, so building a kind 0
        // instance with the create screen throws ClassCastException.
        switch (this.kind) {
            case 0:
                return GroupAddMemberUI.requestAvatarPermissions((GroupAddMemberUI) this.activity, this.list);
            default:
                return GroupChatCreatePlatformUI.requestAvatarPermissions((GroupChatCreatePlatformUI) this.activity, this.list);
        }
    }
}
