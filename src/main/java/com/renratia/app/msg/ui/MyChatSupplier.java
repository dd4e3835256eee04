/*
 * Runs one of thirteen static methods with the stored MyChatFragment, chosen by kind 0 through 12,
 * and returns the callee's result.
 */
package com.renratia.app.msg.ui;

import ui.function.a_2;

public final class MyChatSupplier implements a_2 {

    public final MyChatFragment fragment;
    public final int kind;

    public MyChatSupplier(MyChatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 call methods on MyChatFragment$uploadAvatar$1, while kinds 2 through
            // 11 call methods on MyChatFragment itself.
            case 0:
                return MyChatFragment$uploadAvatar$1.openTaskCenter(this.fragment);
            case 1:
                return MyChatFragment$uploadAvatar$1.openDiamondPage(this.fragment);
            case 2:
                return MyChatFragment.openTaskCenterFromInspiration(this.fragment);
            case 3:
                return MyChatFragment.openTaskCenterAfterSendError(this.fragment);
            case 4:
                return MyChatFragment.openDiamondAfterSendError(this.fragment);
            case 5:
                return MyChatFragment.onDeleteConversationClick(this.fragment);
            case 6:
                return MyChatFragment.openDiamondFromInspiration(this.fragment);
            case 7:
                return MyChatFragment.openTaskCenterAfterRedpacketError(this.fragment);
            case 8:
                return MyChatFragment.openDiamondAfterRedpacketError(this.fragment);
            case 9:
                return MyChatFragment.openTaskCenterAfterAgainError(this.fragment);
            case 10:
                return MyChatFragment.openTaskCenterAfterRefreshError(this.fragment);
            case 11:
                return MyChatFragment.openDiamondAfterRecallError(this.fragment);
            // Kind 12 and any value outside 0 to 11, such as 20 or -1, fall through to
            // openDiamondAfterAgainError, so an unexpected kind runs that method rather than
            // failing.
            default:
                return MyChatFragment.openDiamondAfterAgainError(this.fragment);
        }
    }
}
