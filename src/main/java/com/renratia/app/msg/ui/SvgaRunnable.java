/*
 * Passes a stored SVGAImageView and p_2 item to applyVideoItem on MyChatFragment$setListView$7 for
 * kind 0, or on MyChatFragment$setListView$8 for any other kind.
 */
package com.renratia.app.msg.ui;

import com.opensource.svgaplayer.SVGAImageView;

import nd.p_2;

public final class SvgaRunnable implements Runnable {

    public final SVGAImageView view;
    public final p_2 videoItem;
    public final int kind;

    /**
     * Both references are held in final fields until run(), so the view stays reachable while the
     * runnable waits to execute.
     */
    public SvgaRunnable(SVGAImageView view, p_2 videoItem, int kind) {
        this.kind = kind;
        this.view = view;
        this.videoItem = videoItem;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MyChatFragment$setListView$7.applyVideoItem(this.view, this.videoItem);
                return;
            default:
                MyChatFragment$setListView$8.applyVideoItem(this.view, this.videoItem);
                return;
        }
    }
}
