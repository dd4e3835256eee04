package com.renratia.app.msg.ui;

/**
 * Forwards owner and x to the request builder selected by action.
 */
public final class CircleFriendMainActionCallback implements af.c_2 {

    public final int action;
    public final CircleFriendMainActivity owner;

    public CircleFriendMainActionCallback(CircleFriendMainActivity owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object x) {
        // Every case casts x to b_2. Any value above 3 or below 0 goes to the unlock builder that
        // adds the conversation parameter.
        switch (action) {
            case 0:
                return CircleFriendMainActivity$getConfigData$1.configRequestBlock(owner, (z9.b_2) x);
            case 1:
                return CircleFriendMainActivity$getData$1.dataRequestBlock(owner, (z9.b_2) x);
            case 2:
                return CircleFriendMainActivity$invitedRoleJoinData$1.buildInvitationParams(owner, (z9.b_2) x);
            case 3:
                return CircleFriendMainActivity$queryUnlockData$1.addUnlockQueryParams(owner, (z9.b_2) x);
            default:
                return CircleFriendMainActivity$unlockData$1.addConversationParam(owner, (z9.b_2) x);
        }
    }
}
