/*
 * Packs three values into one no-argument callback. When invoked, it hands them to one of three
 * static targets chosen by selector: a group-member removal, a reply-copy action, or a
 * conversation delete confirmation. The constructors only store fields, and invoke does the
 * casting, so the stored objects must match the types the chosen branch expects.
 */
package com.renratia.app.group_chat.ui;

import com.renratia.app.mine.ui.UserCircleFriendActivity;
import com.renratia.app.msg.MsgFragment;
import com.renratia.app.msg.MsgFragment$setListView$2;
import com.renratia.qdzbwhwlkjyxgs.msg.bean.Comment;
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ConversationListBean;

// Shared callback body for several screens; the selector picks the target.
public final class DelegatedSupplier implements af.a_2 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final int arg;

    /**
     * Fixes selector at 0, so an object built here always routes to the member-removal branch.
     */
    public DelegatedSupplier(int arg, i9.m_2 first, GroupChatCreatePlatformUI second) {
        this.selector = 0;
        this.arg = arg;
        this.first = first;
        this.second = second;
    }

    public DelegatedSupplier(Object first, Object second, int arg, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return GroupChatCreatePlatformUI$setGroupMemberView$2.removeMember(
                    this.arg, (i9.m_2)this.first, (GroupChatCreatePlatformUI)this.second);
            }
            case 1: {
                return UserCircleFriendActivity.copyReplyContent(
                    (UserCircleFriendActivity)this.first, (Comment)this.second, this.arg);
            }
        }
        // Reached for every selector other than 0 and 1, e.g. 2 or -1, so all such values mean
        // delete confirmation.
        return MsgFragment$setListView$2.confirmDelete(
            (MsgFragment)this.first, (ConversationListBean)this.second, this.arg);
    }
}
