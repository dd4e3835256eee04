/*
 * Zero-argument provider that holds no target object and returns the result of one static method,
 * picked by id, from classes in both the chat UI kit and the app's dialog, fragment, network and
 * session code. The class keeps no state besides the id, so one instance always calls the same
 * method. Each invoke calls that method again rather than caching its result, so whether a value
 * is new or reused depends on the method itself.
 */
package com.hyphenate.easeui.feature.group;

import ui.function.a_2;

import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.common.impl.ChatCallbackWrapper;
import com.hyphenate.easeui.common.impl.ChatUIKitClientImpl;
import com.hyphenate.easeui.feature.thread.ChatUIKitThreadMemberActivity;
import com.hyphenate.easeui.feature.thread.fragment.ChatUIKitThreadFragment;
import com.hyphenate.easeui.menu.ChatUIKitMenuDialog;
import com.hyphenate.easeui.menu.ChatUIKitMenuHelper;
import com.hyphenate.easeui.menu.ChatUIKitMenuPopupWindow;
import com.hyphenate.easeui.viewmodel.chathistory.ChatUIKitHistoryViewModel;
import com.hyphenate.easeui.viewmodel.group.ChatUIKitGroupViewModel;
import com.hyphenate.easeui.viewmodel.messages.ChatUIKitMessageListViewModel;
import com.hyphenate.easeui.viewmodel.messages.ChatUIKitViewModel;
import com.hyphenate.easeui.viewmodel.reaction.ChatUIKitReactionListViewModel;
import com.hyphenate.easeui.viewmodel.reaction.ChatUIKitReactionUserListViewModel;
import com.hyphenate.easeui.viewmodel.reaction.ChatUIKitReactionViewModel;
import com.hyphenate.easeui.viewmodel.thread.ChatUIKitThreadViewModel;
import com.renratia.accompany.dialog.DialogAMInvitedCharacter;
import com.renratia.accompany.dialog.DialogAMStudy;
import com.renratia.qdzbwhwlkjyxgs.mine.fragment.MineCollectFragment;
import com.renratia.qdzbwhwlkjyxgs.mine.fragment.MinePropertySecondFragment;
import com.renratia.qdzbwhwlkjyxgs.net_manage.CommonHeadParameteInterceptor;
import com.renratia.qdzbwhwlkjyxgs.util.ImSessionManager;

public final class StaticSupplierDispatcher implements a_2 {
    // Selects which static value provider this instance forwards to.
    public final int id;

    /**
     * The id is not range-checked here: any value outside 0 to 28 is accepted and later takes the
     * default branch.
     */
    public StaticSupplierDispatcher(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 5 call methods on member, thread and menu UI classes, 6 to 14 on view model
        // classes, 15 to 21 on dialog and fragment classes, and 22 to 28 on session, interceptor
        // and client classes.
        switch (this.id) {
            case 0:
                return ChatUIKitGroupMembersListActivity.createMembersAdapter();
            case 1:
                return ChatUIKitThreadMemberActivity.createThreadMembersAdapter();
            case 2:
                return ChatUIKitThreadFragment.createThreadListAdapter();
            case 3:
                return ChatUIKitMenuDialog.createMenuAdapter();
            case 4:
                return ChatUIKitMenuHelper.createMenuItems();
            case 5:
                return ChatUIKitMenuPopupWindow.createPopupMenuAdapter();
            // Ids 6, 8, 9, 10, 11, 12 and 14 each call a method named createChatManager, but on a
            // different class, so swapping two of these ids changes which class supplies the
            // value.
            case 6:
                return ChatUIKitHistoryViewModel.createChatManager();
            case 7:
                return ChatUIKitGroupViewModel.createGroupRepository();
            case 8:
                return ChatUIKitMessageListViewModel.createChatManager();
            case 9:
                return ChatUIKitViewModel.createChatManager();
            case 10:
                return ChatUIKitReactionListViewModel.createChatManager();
            case 11:
                return ChatUIKitReactionUserListViewModel.createChatManager();
            case 12:
                return ChatUIKitReactionViewModel.createChatManager();
            case 13:
                return ChatUIKitThreadViewModel.createThreadManager();
            // Ids 13 and 14 both target ChatUIKitThreadViewModel but call different factories.
            case 14:
                return ChatUIKitThreadViewModel.createChatManager();
            case 15:
                return DialogAMInvitedCharacter.confirmNoOp();
            case 16:
                return DialogAMInvitedCharacter.cancelNoOp();
            case 17:
                return DialogAMStudy.doNothing();
            case 18:
                return DialogAMStudy.doNothingUnit();
            case 19:
                return MineCollectFragment.provideUnitAlt();
            case 20:
                return MineCollectFragment.provideUnit();
            case 21:
                return MinePropertySecondFragment.onLockAgentDismiss();
            case 22:
                return ImSessionManager.getSharedMmkv();
            case 23:
                return CommonHeadParameteInterceptor.createApiEncryption();
            case 24:
                return ChatUIKitClient.createChatManager();
            case 25:
                return ChatUIKitClient.createGroupManager();
            case 26:
                return ChatUIKitClient.createContactManager();
            case 27:
                return ChatUIKitClient.createPushManager();
            case 28:
                return ChatCallbackWrapper.createMainHandler();
            // Everything not matched above, such as 29, 30 or -1, goes to
            // ChatUIKitClientImpl.createChatClient, so an unexpected id returns a client rather
            // than throwing.
            default:
                return ChatUIKitClientImpl.createChatClient();
        }
    }
}
