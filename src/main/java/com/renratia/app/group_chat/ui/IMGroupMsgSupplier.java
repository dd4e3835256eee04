/*
 * Holds a fragment and a selector and, when invoked, runs one of twelve static fragment actions
 * with that fragment. Most of them open the task center or the diamond screen after a refresh,
 * retry, send or reply. The rest show the teen mode dialog, open character creation, call
 * resetAtTriggerIndex or delete the conversation. Nothing is computed here; the result is whatever
 * the chosen action returns.
 */
package com.renratia.app.group_chat.ui;

// Fragment actions of IMGroupMsgFragment, chosen by selector.
public final class IMGroupMsgSupplier implements af.a_2 {
    public final int selector;
    public final IMGroupMsgFragment fragment;

    public IMGroupMsgSupplier(IMGroupMsgFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Selectors pair up by trigger: 0 and 3 follow a refresh, 7 and 8 follow a retry, and 10
        // and the default follow a send.
        switch (this.selector) {
            case 0: {
                return IMGroupMsgFragment.openTaskCenterAfterRefresh(this.fragment);
            }
            case 1: {
                return IMGroupMsgFragment.showTeenModeDialog(this.fragment);
            }
            case 2: {
                return IMGroupMsgFragment.openCreateCharacter(this.fragment);
            }
            case 3: {
                return IMGroupMsgFragment.openMyDiamondAfterRefresh(this.fragment);
            }
            case 4: {
                return IMGroupMsgFragment.openTaskCenter(this.fragment);
            }
            case 5: {
                return IMGroupMsgFragment.openMyDiamondForReply(this.fragment);
            }
            case 6: {
                return IMGroupMsgFragment.resetAtTriggerIndex(this.fragment);
            }
            case 7: {
                return IMGroupMsgFragment.openTaskCenterAfterAgain(this.fragment);
            }
            case 8: {
                return IMGroupMsgFragment.openMyDiamondAfterAgain(this.fragment);
            }
            case 9: {
                return IMGroupMsgFragment.deleteConversationAction(this.fragment);
            }
            case 10: {
                return IMGroupMsgFragment.openTaskCenterAfterSend(this.fragment);
            }
        }
        // Any selector above 10 or below 0 also opens the diamond screen.
        return IMGroupMsgFragment.openMyDiamondAfterSend(this.fragment);
    }
}
