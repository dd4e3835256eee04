/*
 * Lets one object serve a MineFragment as fragment-result listener, dialog item listener and
 * refresh listener. Each event is forwarded with its arguments to a static MineFragment method
 * that takes the fragment first.
 */
package com.renratia.app.mine;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import refresh.RefreshListener;

import picker.ItemData;
import picker.ItemListener;

import layout.RefreshLayout2;

public final class MineFragmentListener implements ItemListener, FragmentResultListener, RefreshListener {
    public final MineFragment fragment;

    public MineFragmentListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        MineFragment.handleChildResult(this.fragment, str, bundle);
    }

    @Override // picker.ItemListener
    public void onDialogItemChosen(ItemData itemData, int i) {
        // The position i is passed through as given, with no range check here.
        MineFragment.configureTab(this.fragment, itemData, i);
    }

    @Override // refresh.RefreshListener
    public void onRefresh(RefreshLayout2 refreshLayout2) {
        MineFragment.handleRefresh(this.fragment, refreshLayout2);
    }
}
