package com.renratia.app.msg.ui;

/**
 * Forwards param with a b_2 to the request builder selected by kind.
 */
public final class ConversationDataCallback implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final String param;

    /**
     * String comes before kind here, unlike the field order.
     */
    public ConversationDataCallback(String str, int i) {
        this.kind = i;
        this.param = str;
    }

    @Override
    public final Object invoke(Object x) {
        // Every case casts x to b_2. Any value above 7 or below 0 builds the TopicFragment
        // mock-data request.
        switch (kind) {
            case 0:
                return CircleFriendMainActivity$reportData$1.addCommentIdParam(param, (z9.b_2) x);
            case 1:
                return IMConversationListFragment$chediDeleteConversationData$1.configureDeleteRequest(param, (z9.b_2) x);
            case 2:
                return IMConversationListFragment$fetchGroupConversationUserInfo$1.buildGroupIdsRequest(param, (z9.b_2) x);
            case 3:
                return IMConversationListFragment$fetchSingleConversationUserInfo$1.configureCharacterIdsRequest(param, (z9.b_2) x);
            case 4:
                return MomentDetailActivity$reportReply$1.addCommentIdParam(param, (z9.b_2) x);
            case 5:
                return MyChatFragment$msgItemRefreshData$1.addItemMsgId(param, (z9.b_2) x);
            case 6:
                return MyChatFragment$setReadData$1.configureRequest(param, (z9.b_2) x);
            case 7:
                return MyChatFragment$voivePlayFinishData$1.configurePlayRequest(param, (z9.b_2) x);
            default:
                return com.renratia.app.msg.ui.TopicFragment$getMockData$1.configureRequest(param, (z9.b_2) x);
        }
    }
}
