/*
 * Holds no state but kind and turns a single argument into a call on one of nine static helpers
 * across ChatBubbleListUI, GroupAddMemberUI, GroupChatCreatePlatformUI and IMGroupMsgFragment.
 */
package com.renratia.app.group_chat.ui;

import ui.function.c_2;

import com.hyphenate.chat.EMMessage;
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.MyGroupMemberBean;
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemLabel;

import z9.b_2;

// Stateless one-argument callback of the group chat screens; kind picks the target.
public final class ItemMapperFunction implements c_2 {
    public final int kind;

    public ItemMapperFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object data) {
        // Each kind fixes the argument type: 0 b_2, 1 and 2 String, 3 and 5 ItemLabel, 4 and 6
        // MyGroupMemberBean, 7 EMMessage, and any other value the group chat Character bean; data
        // of another type fails the cast.
        switch (this.kind) {
            case 0:
                return ChatBubbleListUI$getUserData$1.addUserParams((b_2)data);
            case 1:return GroupAddMemberUI.onIdMap((String)data);
            case 2:return GroupChatCreatePlatformUI.onTextMap((String)data);
            case 3:return GroupChatCreatePlatformUI.onLabelCommitMap((ItemLabel)data);
            case 4:return GroupChatCreatePlatformUI.onMemberCommitMap((MyGroupMemberBean)data);
            case 5:return  GroupChatCreatePlatformUI.onLabelEditMap((ItemLabel)data);
            case 6:return GroupChatCreatePlatformUI.onMemberEditMap((MyGroupMemberBean)data);
            case 7:return IMGroupMsgFragment.onMessageMap((EMMessage)data);
            default:return IMGroupMsgFragment.onCharacterMap((com.renratia.qdzbwhwlkjyxgs.group_chat.bean.Character)data);
        }
    }
}
