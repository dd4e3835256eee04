/*
 * Runs one of three deferred UI actions on a target stored as Object: scroll the message list,
 * focus the moment-detail input, or stop a voice icon. Kind fixes the cast, so 0 needs an
 * IMMsgListFragment, 1 a MomentDetailActivity and any other value an SVGAImageView.
 */
package com.renratia.app.msg.ui;

import com.opensource.svgaplayer.SVGAImageView;

public final class ObjectRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ObjectRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                IMMsgListFragment.scrollRecyclerToBottom((IMMsgListFragment) this.target);
                return;
            case 1:
                MomentDetailActivity.focusDiscussInput((MomentDetailActivity) this.target);
                return;
            default:
                MyChatFragment$setListView$8$onItemClick$1.stopVoiceIcon((SVGAImageView) this.target);
                return;
        }
    }
}
