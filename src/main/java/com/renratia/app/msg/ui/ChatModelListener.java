/*
 * Forwards an item click from i9.j_2 and the d callback from be.f_2 to static methods of
 * ChatModelActivity, passing the stored activity first.
 */
package com.renratia.app.msg.ui;

import android.view.View;

public final class ChatModelListener implements i9.j_2, be.f_2 {

    public final ChatModelActivity activity;

    public ChatModelListener(ChatModelActivity activity) {
        this.activity = activity;
    }
    @Override
    public void c(i9.m_2 holder, View view, int position) {
        ChatModelActivity.handleItemClick(this.activity, holder, view, position);
    }
    @Override
    public void d(yd.f_2 refreshLayout) {
        ChatModelActivity.handleRefresh(this.activity, refreshLayout);
    }
}
