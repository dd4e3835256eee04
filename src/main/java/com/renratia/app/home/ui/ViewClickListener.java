/*
 * Click listener for a SeedingVideoPlayerActivity whose kind selects a static handler, passing the
 * clicked view through. Kinds 0, 1 and 2 call onBackClick, onPlayClick and onFullscreenClick, and
 * any other kind calls onMoreClick.
 */
package com.renratia.app.home.ui;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final SeedingVideoPlayerActivity activity;
    public final int kind;

    public ViewClickListener(SeedingVideoPlayerActivity seedingVideoPlayerActivity, int i) {
        this.kind = i;
        this.activity = seedingVideoPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SeedingVideoPlayerActivity.onBackClick(activity, view);
                return;
            case 1:
                SeedingVideoPlayerActivity.onPlayClick(activity, view);
                return;
            case 2:
                SeedingVideoPlayerActivity.onFullscreenClick(activity, view);
                return;
            default:
                SeedingVideoPlayerActivity.onMoreClick(activity, view);
                return;
        }
    }
}
