/*
 * Turns a kind code and one captured target into a one-argument callback. Kinds 0 to 2 pass the
 * argument to a request-parameter filler, and any other kind starts dragging the given holder on
 * the create screen.
 */
package com.renratia.app.group_chat.ui;

import androidx.recyclerview.widget.i2_2;

import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateStoryBean;

public final class DataRequestCallback implements af.c_2 {
    public final int kind;
    public final Object target;

    public DataRequestCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The target's runtime type depends on kind: a GroupChatActivity for 0, a CreateStoryBean
        // for 1, a String id for 2, and the create screen otherwise; a mismatch fails the cast.
        switch (this.kind) {
            case 0:
                return GroupChatActivity$getData$1.buildRequestParams((GroupChatActivity) this.target, (z9.b_2) obj);
            case 1:
                return GroupChatCreatePlatformUI$commitData$1.fillStoryParams((CreateStoryBean) this.target, (z9.b_2) obj);
            case 2:
                return GroupChatCreatePlatformUI$getDetailData$1.addIdParam((String) this.target, (z9.b_2) obj);
            default:
                return GroupChatCreatePlatformUI.startDragHolder((GroupChatCreatePlatformUI) this.target, (i2_2) obj);
        }
    }
}
