/*
 * Two-argument callback that routes a failed request on the add-member screen to the error handler
 * chosen by kind: 0 for commit, 1 for edit, and any other value for upload.
 */
package com.renratia.app.group_chat.ui;

public final class GroupAddMemberResultHandler implements af.e_2 {
    public final int kind;
    public final GroupAddMemberUI ui;

    public GroupAddMemberResultHandler(GroupAddMemberUI groupAddMemberUI, int i) {
        this.kind = i;
        this.ui = groupAddMemberUI;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the call, so obj must be an aa.d_2 and obj2 a Throwable.
        switch (this.kind) {
            case 0:
                return GroupAddMemberUI.handleCommitError(this.ui, (aa.d_2) obj, (Throwable) obj2);
            case 1:
                return GroupAddMemberUI.handleEditError(this.ui, (aa.d_2) obj, (Throwable) obj2);
            default:
                return GroupAddMemberUI.handleUploadError(this.ui, (aa.d_2) obj, (Throwable) obj2);
        }
    }
}
