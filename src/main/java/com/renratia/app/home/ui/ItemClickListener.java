/*
 * Serves as both a BaseQuickAdapter item click listener and a TabLayoutMediator tab configuration
 * strategy over a single untyped owner. Tab setup always casts the owner to PersonalMainActivity
 * and ignores kind. Item clicks go to HeartBeatMsgUI for kind 0, HomeRecommendFragment for 1, and
 * HomeTabFragment for any other kind.
 */
package com.renratia.app.home.ui;

import android.view.View;

public final class ItemClickListener implements com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object owner;

    public ItemClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void b(com.google.android.material.tabs.TabLayout.Tab itemData, int position) {
        PersonalMainActivity.setTabTitle((PersonalMainActivity) owner, itemData, position);
    }

    @Override
    public final void c(com.chad.library.adapter4.BaseQuickAdapter itemHolder, View itemView, int position) {
        switch (this.kind) {
            case 0:
                HeartBeatMsgUI.onProductItemClick((HeartBeatMsgUI) owner, itemHolder, itemView, position);
                return;
            case 1:
                HomeRecommendFragment.onItemClick((HomeRecommendFragment) owner, itemHolder, itemView, position);
                return;
            default:
                HomeTabFragment.onItemClick((HomeTabFragment) owner, itemHolder, itemView, position);
                return;
        }
    }

}
