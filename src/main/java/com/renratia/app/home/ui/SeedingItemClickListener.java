/*
 * Item click listener for a SeedingActivity. It forwards the holder, view and position to
 * onProductItemClick for kind 0, or to onAddPhotoClick for any other kind.
 */
package com.renratia.app.home.ui;

import android.view.View;

public final class SeedingItemClickListener implements i9.j_2 {
    public final SeedingActivity activity;
    public final int kind;

    public SeedingItemClickListener(SeedingActivity seedingActivity, int i) {
        this.kind = i;
        this.activity = seedingActivity;
    }

    @Override
    public final void c(i9.m_2 itemHolder, View view, int i) {
        switch (this.kind) {
            case 0:
                SeedingActivity.onProductItemClick(activity, itemHolder, view, i);
                return;
            default:
                SeedingActivity.onAddPhotoClick(activity, itemHolder, view, i);
                return;
        }
    }
}
