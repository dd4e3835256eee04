/*
 * Serves two unrelated callbacks from one stored activity: item clicks go to ChatBubbleListUI and
 * activity results to GroupAddMemberUI.
 */
package com.renratia.app.group_chat.ui;

import android.view.View;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity;

import i9.j_2;
import i9.m_2;

// Item click of ChatBubbleListUI and activity result of GroupAddMemberUI.
public final class ChatBubbleActivityListener implements j_2, d.b_2 {
    /**
     * Stored as the shared base type; each callback casts it to its own screen, so an instance
     * works only for the callback whose screen it was built with.
     */
    public final BaseTitleActivity activity;

    public ChatBubbleActivityListener(BaseTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(m_2 itemHolder, View view, int position) {
        ChatBubbleListUI.onItemClick((ChatBubbleListUI) activity, itemHolder, view, position);
    }

    @Override
    public void onActivityResult(Object result) {
        GroupAddMemberUI.onCropResult((GroupAddMemberUI) activity, (d.a_2) result);
    }
}
