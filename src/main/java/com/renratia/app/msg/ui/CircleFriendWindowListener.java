/*
 * One object serves as the activity's window-insets listener and as refresh and load-more listener
 * for a RefreshLayout2. It forwards each callback, with the activity and the callback's own
 * arguments, to a static handler on CircleFriendMainActivity. No kind field is needed, because
 * each interface method maps to exactly one handler.
 */
package com.renratia.app.msg.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import refreshlayout.RefreshLayout2;
import refreshlistener.LoadMoreListener;
import refreshlistener.RefreshListener;

public final class CircleFriendWindowListener implements OnApplyWindowInsetsListener, RefreshListener, LoadMoreListener {
    public final CircleFriendMainActivity activity;

    public CircleFriendWindowListener(CircleFriendMainActivity circleFriendMainActivity) {
        this.activity = circleFriendMainActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout2 refreshLayout2) {
        CircleFriendMainActivity.handleLoadMore(this.activity, refreshLayout2);
    }

    @Override
    public void onRefresh(RefreshLayout2 refreshLayout2) {
        CircleFriendMainActivity.handleRefresh(this.activity, refreshLayout2);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The returned insets come straight from the activity's handler, so that handler decides
        // what the view system continues with.
        return CircleFriendMainActivity.applyDiscussInsets(this.activity, view, insets);
    }
}
