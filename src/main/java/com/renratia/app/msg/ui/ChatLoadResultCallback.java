package com.renratia.app.msg.ui;

/**
 * Forwards both arguments, with owner, to the handler selected by kind.
 */
public final class ChatLoadResultCallback implements af.e_2 {

    public final int kind;
    public final Object owner;

    public ChatLoadResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kinds 0 and 1 expect a d_2 and a Throwable. Other values expect two Strings for a sent
        // red packet.
        switch (this.kind) {
            case 0:
                return DiaryLoadingActivity.onUnlockError((DiaryLoadingActivity) this.owner, (aa.d_2) first, (Throwable) second);
            case 1:
                return IMConversationListFragment.onRequestError((IMConversationListFragment) this.owner, (aa.d_2) first, (Throwable) second);
            default:
                return IMMsgListFragment.FragmentOneChatFuncation.onRedPacketSent((IMMsgListFragment.FragmentOneChatFuncation) this.owner, (String) first, (String) second);
        }
    }
}
