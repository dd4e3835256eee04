/*
 * Hands the stored fragment and SVGAImageView, plus the input cast to p_2, to showVideoOnUiThread
 * on MyChatFragment$setListView$7 for kind 0, or on MyChatFragment$setListView$8 otherwise.
 */
package com.renratia.app.msg.ui;

import ui.function.c_2;

import com.opensource.svgaplayer.SVGAImageView;

import nd.p_2;

public final class MyChatSvgaHandler implements c_2 {

    public final MyChatFragment fragment;
    public final SVGAImageView view;
    public final int kind;

    public MyChatSvgaHandler(MyChatFragment fragment, SVGAImageView view, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
    }
    @Override
    public final Object invoke(Object videoItem) {
        switch (this.kind) {
            case 0:
                return MyChatFragment$setListView$7.showVideoOnUiThread(this.fragment, this.view, (p_2) videoItem);
            default:
                return MyChatFragment$setListView$8.showVideoOnUiThread(this.fragment, this.view, (p_2) videoItem);
        }
    }
}
