package com.renratia.app.msg.ui;

// Forwards the argument together with the fragment to the target selected by kind.
public final class IMMsgListCallback implements af.c_2 {

    public final IMMsgListFragment fragment;
    public final int kind;

    /**
     * Fragment comes first and kind second.
     */
    public IMMsgListCallback(IMMsgListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object x) {
        // Codes 0 to 7 take a b_2 and build a request, and 8 and 9 take the list binding. Codes 10
        // and up take an EMMessage: 10 processes it, and 11, any higher value or a negative one
        // turns it into a history item. A wrong code throws ClassCastException.
        switch (kind) {
            case 0:
                return IMMsgListFragment$deleteConversationData$1.addConversationIdParam(fragment, (z9.b_2) x);
            case 1:
                return IMMsgListFragment$getConfigData$1.addStoryIdParam(fragment, (z9.b_2) x);
            case 2:
                return IMMsgListFragment$getHistoryMsgLoadStatus$1.addConversationIdParam(fragment, (z9.b_2) x);
            case 3:
                return IMMsgListFragment$getInspirationReplyData$1.addConversationIdParam(fragment, (z9.b_2) x);
            case 4:
                return IMMsgListFragment$msgAgainData$1.addConversationIdParam(fragment, (z9.b_2) x);
            case 5:
                return IMMsgListFragment$recallMessage$2.configureRecallRequest(fragment, (z9.b_2) x);
            case 6:
                return IMMsgListFragment$sendPrologueData$1.configureSendPrologueParams(fragment, (z9.b_2) x);
            case 7:
                return IMMsgListFragment$setHistoryMsgLoadStatus$1.configureMarkPullDoneParams(fragment, (z9.b_2) x);
            case 8:
                return IMMsgListFragment.setRecyclerViewScroll(fragment, (com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationListBinding) x);
            case 9:
                return IMMsgListFragment.scrollRecyclerWithBinding(fragment, (com.renratia.qdzbwhwlkjyxgs.databinding.FragmentChatImConversationListBinding) x);
            case 10:
                return IMMsgListFragment.processMessage(fragment, (com.hyphenate.chat.EMMessage) x);
            default:
                return IMMsgListFragment.createHistoryItemFromMessage(fragment, (com.hyphenate.chat.EMMessage) x);
        }
    }
}
