/*
 * Stores two objects and an int so that one of five later actions can run with them: scrolling a
 * layout to a position, updating the recorder view, failing a history fetch, handling a roaming
 * error, or a call on a j4.a_2 target. run() casts the stored objects to the types the kind
 * expects.
 */
package com.hyphenate.easeui.feature.chat.controllers;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.easeui.databinding.UikitChatVoiceRecorderBinding;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitVoiceRecorderDialog;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitVoiceRecorderDialog$initListener$2;
import com.renratia.app.group_chat.ui.IMGroupMsgFragment;
import com.renratia.app.group_chat.ui.IMGroupMsgFragment$getHXServerMsgData$1;
import com.renratia.app.plot.ui.PlotChatConversationFragment;
import com.renratia.app.plot.ui.PlotChatConversationFragment$loadRoamingHistory$1;

/** Runnable that passes two captured objects and an int to one of several actions, chosen by {@code kind}. */
public final class DeferredTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int value;

    /**
     * General constructor, where the caller picks a kind from 0 to 3. A value of 4 or more also
     * reaches the default branch, so the first object must then be a j4.a_2.
     */
    public DeferredTaskRunnable(Object first, Object second, int value, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    /**
     * This constructor fixes kind at 4, so its objects always take the default branch. The payload
     * is its last argument, yet it is stored in second.
     */
    public DeferredTaskRunnable(j4.a_2 target, int value, Object payload) {
        this.kind = 4;
        this.first = target;
        this.value = value;
        this.second = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The layout manager is stored first and the controller second, but both are
                // handed over together with the position.
                ChatUIKitMessageListScrollAndDataController.scrollLayoutToPosition((LinearLayoutManager) this.first, (ChatUIKitMessageListScrollAndDataController) this.second, this.value);
                return;
            case 1:
                ChatUIKitVoiceRecorderDialog$initListener$2.updateRecorderView((UikitChatVoiceRecorderBinding) this.first, (ChatUIKitVoiceRecorderDialog) this.second, this.value);
                return;
            case 2:
                // Cases 2 and 3 share one shape, a fragment, a String and an int, but each casts
                // the first object to a different fragment type.
                IMGroupMsgFragment$getHXServerMsgData$1.failHistoryFetch((IMGroupMsgFragment) this.first, (String) this.second, this.value);
                return;
            case 3:
                PlotChatConversationFragment$loadRoamingHistory$1.handleRoamingError((PlotChatConversationFragment) this.first, (String) this.second, this.value);
                return;
            default:
                j4.a_2 target = (j4.a_2) this.first;
                Object payload = this.second;
                // Passes the value first and the payload second to i on the target's b field. That
                // is the reverse of this constructor's argument order.
                target.b.i(this.value, payload);
                return;
        }
    }
}
