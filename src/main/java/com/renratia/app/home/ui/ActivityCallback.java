/*
 * Routes three library callbacks for one CharacterDetailActivity to its static handlers: window
 * insets, pull-to-refresh and tab setup. Each callback passes its arguments on unchanged, so one
 * instance can be registered with the insets dispatcher, a refresh layout and a TabLayoutMediator
 * at once.
 */
package com.renratia.app.home.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ActivityCallback implements OnApplyWindowInsetsListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final CharacterDetailActivity activity;

    public ActivityCallback(CharacterDetailActivity characterDetailActivity) {
        this.activity = characterDetailActivity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return CharacterDetailActivity.onApplyInsets(activity, view, insets);
    }

    @Override
    public final void d(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        CharacterDetailActivity.handleRefresh(activity, refreshLayout);
    }

    @Override
    public final void b(com.google.android.material.tabs.TabLayout.Tab tabItem, int position) {
        CharacterDetailActivity.bindTabTitle(activity, tabItem, position);
    }
}
