/*
 * Adapts one SelectChatBGActivity to two callback interfaces, handing each call straight to a
 * fixed static method on the activity.
 */
package com.renratia.app.msg.ui;

import android.view.View;

import d.a_2;
import d.b_2;

public final class ChatBgCallback implements b_2, i9.j_2 {
    public final SelectChatBGActivity activity;

    public ChatBgCallback(SelectChatBGActivity selectChatBGActivity) {
        this.activity = selectChatBGActivity;
    }

    @Override
    public final void c(i9.m_2 adapter, View view, int i) {
        SelectChatBGActivity.initHomeAdapter$lambda$0(this.activity, adapter, view, i);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result must be a d.a_2 or null; any other type throws ClassCastException here,
        // before cropImage$lambda$7 runs.
        SelectChatBGActivity.cropImage$lambda$7(this.activity, (a_2) obj);
    }
}
