/*
 * Holds three objects and a selector, then on invoke() casts them back and returns whatever one of
 * six static handlers returns. The handlers are contact selection for a chat or thread attachment
 * controller, showClearHistory, conversation deletion, or one of two client callbacks. The result
 * of the chosen handler is passed straight back to the caller.
 */
package com.hyphenate.easeui.feature.chat.controllers;

import com.hyphenate.easeui.common.dialog.ChatUIKitContactBottomSheetFragment;
import com.hyphenate.easeui.common.impl.ChatUIKitClientImpl;
import com.hyphenate.easeui.feature.thread.controllers.ChatUIKitThreadAttachmentController;
import com.hyphenate.easeui.feature.thread.controllers.ChatUIKitThreadAttachmentController$selectContact$1;
import com.hyphenate.easeui.model.ChatUIKitProfile;
import com.hyphenate.easeui.model.ChatUIKitUser;
import com.renratia.qdzbwhwlkjyxgs.mine.fragment.MinePropertySecondFragment;
import com.renratia.qdzbwhwlkjyxgs.mine.fragment.MinePropertySecondFragment$initData$2;
import com.renratia.app.plot.ui.PlotConversationListFragment;
import com.renratia.app.plot.ui.PlotConversationListFragment$initializeView$1;

/** Callback that runs one of several captured actions, chosen by {@code kind}. */
public final class ControllerActionInvoker implements af.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Field order differs by kind. For kind 2 the fragment comes third, after two Strings; for
     * kind 3 it comes first, before them. A swapped order passes this constructor and fails only
     * as a ClassCastException inside invoke().
     */
    public ControllerActionInvoker(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 are matched exactly, and any other value, such as 5 or -1, goes to the
        // profile callback.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 take the same three arguments. They differ only in whether the
                // second field is cast to a chat or a thread attachment controller.
                return ChatUIKitAttachmentController$selectContact$1.onContactSelected((ChatUIKitUser) this.first, (ChatUIKitAttachmentController) this.second, (ChatUIKitContactBottomSheetFragment) this.third);
            case 1:
                return ChatUIKitThreadAttachmentController$selectContact$1.onContactSelected((ChatUIKitUser) this.first, (ChatUIKitThreadAttachmentController) this.second, (ChatUIKitContactBottomSheetFragment) this.third);
            case 2:
                return MinePropertySecondFragment$initData$2.showClearHistory((String) this.first, (String) this.second, (MinePropertySecondFragment) this.third);
            case 3:
                return PlotConversationListFragment$initializeView$1.deleteConversationLambda((PlotConversationListFragment) this.first, (String) this.second, (String) this.third);
            case 4:
                // Kind 4 and the default branch both cast the third field to the same interface
                // this class implements, so that field may itself be another
                // ControllerActionInvoker.
                return ChatUIKitClientImpl.handleIdCallback((ChatUIKitClientImpl) this.first, (String) this.second, (af.a_2) this.third);
            default:
                return ChatUIKitClientImpl.handleProfileCallback((ChatUIKitClientImpl) this.first, (ChatUIKitProfile) this.second, (af.a_2) this.third);
        }
    }
}
