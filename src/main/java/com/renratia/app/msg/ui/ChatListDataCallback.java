package com.renratia.app.msg.ui;

// Forwards the argument together with key to the target selected by operation.
public final class ChatListDataCallback implements af.c_2 {

    public final int operation;
    public final Object owner;
    public final int key;

    /**
     * The arguments run key, operation, owner. Both ints can be swapped without a compile error.
     */
    public ChatListDataCallback(int key, int operation, Object owner) {
        this.operation = operation;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object invoke(Object x) {
        // Operation 0 needs a CircleFriendMainActivity and a b_2 x. Operation 1 needs an
        // IMMsgListFragment and its binding. Other values need a MyChatFragment and its binding.
        switch (operation) {
            case 0:
                return CircleFriendMainActivity$likeData$1.buildLikeParams((com.renratia.app.msg.ui.CircleFriendMainActivity) owner, key, (z9.b_2) x);
            case 1:
                return com.renratia.app.msg.ui.IMMsgListFragment.scheduleShowActionsWithBinding((com.renratia.app.msg.ui.IMMsgListFragment) owner, key, (com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationListBinding) x);
            default:
                return com.renratia.app.msg.ui.MyChatFragment.showActionsOnLastItem((com.renratia.app.msg.ui.MyChatFragment) owner, key, (com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatMsgBinding) x);
        }
    }
}
