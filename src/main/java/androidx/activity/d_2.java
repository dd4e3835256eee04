/*
 * Adapts one stored target object to the zero-argument invoke callback of af.a_2, choosing by an
 * integer kind which call to make. Kind and target are fixed at construction, so one instance
 * always makes the same call. Kind 0 reports the target activity as fully drawn and returns null.
 * Kinds 1 to 28 each pass the target to a static method of a chat UI class and return its result.
 * Every other kind falls to the final branch.
 */
package androidx.activity;

import android.content.Context;

import com.hyphenate.easeui.common.ChatListenersWrapper;
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus;
import com.hyphenate.easeui.common.helper.ChatUIKitNotifier;
import com.hyphenate.easeui.feature.chat.chathistory.ChatUIKitHistoryLayout;
import com.hyphenate.easeui.feature.chat.forward.ChatUIKitMessageForwardDialogFragment;
import com.hyphenate.easeui.feature.chat.forward.widgets.ChatUIKitMultipleSelectMenuView;
import com.hyphenate.easeui.feature.chat.reaction.ChatUIKitMessageReactionsDialog;
import com.hyphenate.easeui.feature.chat.reply.ChatUIKitExtendMessageReplyView;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitInputMenu;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitUnreadNotificationView;
import com.hyphenate.easeui.feature.contact.ChatUIKitBlockListFragment;
import com.hyphenate.easeui.feature.contact.ChatUIKitContactCheckActivity;
import com.hyphenate.easeui.feature.conversation.widgets.ChatUIKitConversationListLayout;
import com.hyphenate.easeui.feature.group.fragments.ChatUIKitGroupAddMemberFragment;
import com.hyphenate.easeui.feature.group.fragments.ChatUIKitGroupListFragment;
import com.hyphenate.easeui.feature.group.fragments.ChatUIKitGroupRemoveMemberFragment;
import com.hyphenate.easeui.feature.thread.fragment.ChatUIKitThreadFragment;
import com.hyphenate.easeui.feature.thread.fragment.ChatUIKitThreadListFragment;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;
import com.hyphenate.easeui.widget.ChatUIKitWaveView;
import com.hyphenate.easeui.widget.chatrow.ChatUIKitRowAlert;
import com.hyphenate.easeui.widget.chatrow.ChatUIKitRowBigExpression;
import com.hyphenate.easeui.widget.chatrow.ChatUIKitRowCustom;
import com.hyphenate.easeui.widget.chatrow.ChatUIKitRowImage;
import com.hyphenate.easeui.widget.chatrow.ChatUIKitRowText;
import com.hyphenate.easeui.widget.chatrow.ChatUIKitRowThreadNotify;
import com.hyphenate.easeui.widget.chatrow.ChatUIKitRowThreadUnknown;
import com.hyphenate.easeui.widget.chatrow.ChatUIKitRowUnknown;
import com.hyphenate.easeui.widget.chatrow.ChatUIKitRowUnsent;

public final class d_2 implements af.a_2 {
    /**
     * Selects the branch of invoke. Values outside 0 to 28, negatives included, reach the default
     * branch.
     */
    public final int a;
    /**
     * Target handed to the chosen call. Its runtime type must match the cast in the branch that a
     * selects, or invoke throws ClassCastException.
     */
    public final Object b;

    public d_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        // Each case casts b to a different type, so a kind paired with the wrong target fails only
        // when invoke runs, not at construction. For example, new d_2(3, context) passes the
        // Context to ChatUIKitNotifier.a and returns whatever that call returns.
        switch (this.a) {
            // Only this branch returns null unconditionally. All the others return the delegate's
            // result.
            case 0:
                ((ComponentActivity) this.b).reportFullyDrawn();
                return null;
            // Cases 1 through 28 share one shape: cast the target, pass it to one static method on
            // its own class, and return the result unchanged.
            case 1:
                return ChatListenersWrapper.a((ChatListenersWrapper) this.b);
            case 2:
                return ChatUIKitFlowBus.EventBus.c((ChatUIKitFlowBus.EventBus) this.b);
            case 3:
                return ChatUIKitNotifier.a((Context) this.b);
            case 4:
                return ChatUIKitHistoryLayout.a((ChatUIKitHistoryLayout) this.b);
            case 5:
                return ChatUIKitMessageForwardDialogFragment.m(
                        (ChatUIKitMessageForwardDialogFragment) this.b);
            case 6:
                return ChatUIKitMultipleSelectMenuView.a((ChatUIKitMultipleSelectMenuView) this.b);
            case 7:
                return ChatUIKitMessageReactionsDialog.n((ChatUIKitMessageReactionsDialog) this.b);
            case 8:
                return ChatUIKitExtendMessageReplyView.b((ChatUIKitExtendMessageReplyView) this.b);
            case 9:
                return ChatUIKitInputMenu.e((ChatUIKitInputMenu) this.b);
            case 10:
                return ChatUIKitUnreadNotificationView.b((ChatUIKitUnreadNotificationView) this.b);
            case 11:
                return ChatUIKitBlockListFragment.j((ChatUIKitBlockListFragment) this.b);
            case 12:
                return ChatUIKitContactCheckActivity.f((ChatUIKitContactCheckActivity) this.b);
            case 13:
                return ChatUIKitConversationListLayout.c((ChatUIKitConversationListLayout) this.b);
            case 14:
                return ChatUIKitGroupAddMemberFragment.j((ChatUIKitGroupAddMemberFragment) this.b);
            case 15:
                return ChatUIKitGroupListFragment.l((ChatUIKitGroupListFragment) this.b);
            case 16:
                return ChatUIKitGroupRemoveMemberFragment.j(
                        (ChatUIKitGroupRemoveMemberFragment) this.b);
            case 17:
                return ChatUIKitThreadFragment.H((ChatUIKitThreadFragment) this.b);
            case 18:
                return ChatUIKitThreadListFragment.h((ChatUIKitThreadListFragment) this.b);
            case 19:
                return ChatUIKitTitleBar.a((ChatUIKitTitleBar) this.b);
            case 20:
                return ChatUIKitWaveView.a((ChatUIKitWaveView) this.b);
            case 21:
                return ChatUIKitRowAlert.u((ChatUIKitRowAlert) this.b);
            case 22:
                return ChatUIKitRowBigExpression.w((ChatUIKitRowBigExpression) this.b);
            case 23:
                return ChatUIKitRowCustom.u((ChatUIKitRowCustom) this.b);
            case 24:
                return ChatUIKitRowImage.B((ChatUIKitRowImage) this.b);
            case 25:
                return ChatUIKitRowText.v((ChatUIKitRowText) this.b);
            case 26:
                return ChatUIKitRowThreadNotify.u((ChatUIKitRowThreadNotify) this.b);
            case 27:
                return ChatUIKitRowThreadUnknown.u((ChatUIKitRowThreadUnknown) this.b);
            case 28:
                return ChatUIKitRowUnknown.u((ChatUIKitRowUnknown) this.b);
            // Catches kind 29 and any undeclared value, such as -1 or 40. All of these cast b to
            // ChatUIKitRowUnsent.
            default:
                return ChatUIKitRowUnsent.u((ChatUIKitRowUnsent) this.b);
        }
    }
}
