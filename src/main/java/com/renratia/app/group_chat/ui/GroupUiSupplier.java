/*
 * No-argument callback on a titled activity. Kind 0 confirms leaving the create screen, kind 1
 * builds its member drag helper, and any other kind finishes the add-member screen.
 */
package com.renratia.app.group_chat.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity;

public final class GroupUiSupplier implements af.a_2 {
    public final int kind;
    public final BaseTitleActivity activity;

    public GroupUiSupplier(BaseTitleActivity baseTitleActivity, int i) {
        this.kind = i;
        this.activity = baseTitleActivity;
    }

    @Override
    public final Object invoke() {
        // The activity is cast per branch, so kinds 0 and 1 need a GroupChatCreatePlatformUI and
        // any other kind needs a GroupAddMemberUI.
        switch (this.kind) {
            case 0:
                return GroupChatCreatePlatformUI.onBackConfirmed((GroupChatCreatePlatformUI) this.activity);
            case 1:
                return GroupChatCreatePlatformUI.createMemberKCBTouchHelper((GroupChatCreatePlatformUI) this.activity);
            default:
                return GroupAddMemberUI.finishActivity((GroupAddMemberUI) this.activity);
        }
    }
}
