/*
 * Serves the group-create screen as both an item-click listener and an activity-result callback,
 * choosing the screen method by kind. Item clicks use kinds 0 and 1, with a default for label
 * items. Results use kinds 3 to 7, with a default for label selection.
 */
package com.renratia.app.group_chat.ui;

import android.view.View;

public final class GroupCreateCallbacks implements i9.j_2, d.b_2 {
    public final int kind;
    public final GroupChatCreatePlatformUI ui;

    public GroupCreateCallbacks(GroupChatCreatePlatformUI groupChatCreatePlatformUI, int i) {
        this.kind = i;
        this.ui = groupChatCreatePlatformUI;
    }

    @Override
    public void c(i9.m_2 adapter, View view, int i) {
        // Any kind other than 0 or 1, including the result kinds 3 to 8, ends in the label-click
        // handler, so an instance registered for clicks should carry 0, 1 or 2.
        switch (this.kind) {
            case 0:
                GroupChatCreatePlatformUI.onCardProductClick(this.ui, adapter, view, i);
                return;
            case 1:
                GroupChatCreatePlatformUI.onAddMemberClick(this.ui, adapter, view, i);
                return;
            default:
                GroupChatCreatePlatformUI.onLabelItemClick(this.ui, adapter, view, i);
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Kinds 0 to 2 are not matched here and fall to onSelectLabelResult along with 8 and
        // above; the argument is cast to d.a_2 on every branch.
        switch (this.kind) {
            case 3:
                GroupChatCreatePlatformUI.onAddMemberResult(this.ui, (d.a_2) obj);
                return;
            case 4:
                GroupChatCreatePlatformUI.onEditMemberResult(this.ui, (d.a_2) obj);
                return;
            case 5:
                GroupChatCreatePlatformUI.onCropResult(this.ui, (d.a_2) obj);
                return;
            case 6:
                GroupChatCreatePlatformUI.onCropDetailResult(this.ui, (d.a_2) obj);
                return;
            case 7:
                GroupChatCreatePlatformUI.onCropCircleResult(this.ui, (d.a_2) obj);
                return;
            default:
                GroupChatCreatePlatformUI.onSelectLabelResult(this.ui, (d.a_2) obj);
                return;
        }
    }
}
