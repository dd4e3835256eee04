package com.renratia.app.msg.ui;

// Forwards the argument together with the fragment to the target selected by kind.
public final class MyChatFragmentDataCallback implements af.c_2 {

    public final MyChatFragment fragment;
    public final int kind;

    /**
     * Fragment comes first and kind second.
     */
    public MyChatFragmentDataCallback(MyChatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object x) {
        // Kinds 0, 3 and 4 take a b_2 and add the conversation id, with fragment first. Kinds 1, 2
        // and 5 to 12 take a FragmentChatMsgBinding, passed before fragment. Any value above 12 or
        // below 0 updates the list through the binding. The scroll variants differ only by call
        // site, so a code must match the caller that created it.
        switch (kind) {
            case 0:
                return MyChatFragment$deleteConversationData$1.addConversationId(fragment, (z9.b_2) x);
            case 1:
                return MyChatFragment$getData$1.handleBinding((com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatMsgBinding) x, fragment);
            case 2:
                return MyChatFragment$getData$1.handleBindingLater((com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatMsgBinding) x, fragment);
            case 3:
                return MyChatFragment$getInspirationReplyData$1.addConversationId(fragment, (z9.b_2) x);
            case 4:
                return MyChatFragment$msgAgainData$1.addConversationId(fragment, (z9.b_2) x);
            case 5:
                return MyChatFragment$uploadAvatar$1.postScrollToLatest((com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatMsgBinding) x, fragment);
            case 6:
                return MyChatFragment$uploadAvatar$1.scrollToLatest((com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatMsgBinding) x, fragment);
            case 7:
                return MyChatFragment$uploadVoiceToOss$1.scheduleScrollToBottom((com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatMsgBinding) x, fragment);
            case 8:
                return MyChatFragment.scrollListToLatestInBinding((com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatMsgBinding) x, fragment);
            case 9:
                return MyChatFragment.scrollListToLatestAfterAdd((com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatMsgBinding) x, fragment);
            case 10:
                return MyChatFragment.scrollListToLatestAfterRedpacketBinding((com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatMsgBinding) x, fragment);
            case 11:
                return MyChatFragment.scrollListToLatestOnAddRedpacket((com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatMsgBinding) x, fragment);
            case 12:
                return MyChatFragment.scrollListAfterRedpacket((com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatMsgBinding) x, fragment);
            default:
                return MyChatFragment.updateListInBinding((com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatMsgBinding) x, fragment);
        }
    }
}
