/*
 * Forwards refresh events and dialog item choices from one registered object to NewMineFragment. A
 * chosen item and its index go to applyTabTitle and a refresh layout goes to handleSwipeRefresh,
 * each with the stored fragment as first argument.
 */
package com.renratia.app.mine;

import refresh.RefreshListener;

import picker.ItemData;
import picker.ItemListener;

import layout.RefreshLayout2;

public final class NewMineFragmentListener implements RefreshListener, ItemListener {
    public final NewMineFragment fragment;

    public NewMineFragmentListener(NewMineFragment newMineFragment) {
        this.fragment = newMineFragment;
    }

    @Override // picker.ItemListener
    public void onDialogItemChosen(ItemData itemData, int i) {
        NewMineFragment.applyTabTitle(this.fragment, itemData, i);
    }

    @Override // refresh.RefreshListener
    public void onRefresh(RefreshLayout2 refreshLayout2) {
        NewMineFragment.handleSwipeRefresh(this.fragment, refreshLayout2);
    }
}
