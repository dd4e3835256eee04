/*
 * Holds a kind, a target and an argument; on invoke() it casts them according to kind and passes
 * them, with the input, to one of seven static methods. Most of these methods take the input as
 * b_2.
 */
package com.renratia.app.msg.ui;

import ui.function.a_2;
import ui.function.c_2;

import m0.z0_2;

import c0.u_2;

import z9.b_2;

import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemMsgList;

public final class MultiDispatchFunction implements c_2 {

    public final Object arg;
    public final Object target;
    public final int kind;

    public MultiDispatchFunction(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Takes arg before target, the reverse of the other constructor. Both constructors set the
     * same fields, so only the casts in invoke() decide which kinds work.
     */
    public MultiDispatchFunction(int kind, String arg, Object target) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                return CharacterMemberUI$setMemoryData$1.configureMemoryRequest((CharacterMemberUI) this.target, (String) this.arg, (b_2) input);
            case 1:
                return CircleFriendMainActivity$sendComentData$1.addCommentBody((CircleFriendMainActivity) this.target, (String) this.arg, (b_2) input);
            case 2:
                return MomentDetailActivity$sendComentData$1.addCommentParams((MomentDetailActivity) this.target, (String) this.arg, (b_2) input);
            case 3:
                // Both fields must be Strings here, target included.
                return MyChatFragment$getAiRedpacketData$1.configureAiRedpacketRequest((String) this.arg, (String) this.target, (b_2) input);
            case 4:
                // The roles flip here: target is the ItemMsgList and arg is the MyChatFragment.
                return MyChatFragment$recallMessage$1.configureRecallRequest((ItemMsgList) this.target, (MyChatFragment) this.arg, (b_2) input);
            case 5:
                return SendCircleFriendActivity$sendData$1.addPostParams((String) this.arg, (SendCircleFriendActivity) this.target, (b_2) input);
            // Any kind above 5, or below 0, lands here and casts the input to u_2 rather than b_2.
            default:
                return CharacterMemberComposeActivityKt.buildMemberList((a_2) this.target, (z0_2) this.arg, (u_2) input);
        }
    }
}
