/*
 * Routes a failed request on the group-create screen to one of three error handlers by kind: 0 for
 * upload, 1 for commit, and anything else for edit.
 */
package com.renratia.app.group_chat.ui;

public final class GroupCreateResultHandler implements af.e_2 {
    public final int kind;
    public final GroupChatCreatePlatformUI ui;

    public GroupCreateResultHandler(GroupChatCreatePlatformUI groupChatCreatePlatformUI, int i) {
        this.kind = i;
        this.ui = groupChatCreatePlatformUI;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the add-member handler, kind 0 here means upload and kind 2 means edit, so kind
        // values are not interchangeable between the two classes.
        switch (this.kind) {
            case 0:
                return GroupChatCreatePlatformUI.onUploadError(this.ui, (aa.d_2) obj, (Throwable) obj2);
            case 1:
                return GroupChatCreatePlatformUI.onCommitError(this.ui, (aa.d_2) obj, (Throwable) obj2);
            default:
                return GroupChatCreatePlatformUI.onEditError(this.ui, (aa.d_2) obj, (Throwable) obj2);
        }
    }
}
