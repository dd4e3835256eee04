/*
 * Routes a d_2 and Throwable pair, together with the stored fragment and ItemMsgList, to one of
 * three error handlers chosen by kind.
 */
package com.renratia.app.msg.ui;

import ui.function.e_2;

import app.lifecycle.d_2;

import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemMsgList;

public final class MyChatErrorHandler implements e_2 {

    public final MyChatFragment fragment;
    public final ItemMsgList items;
    public final int kind;

    public MyChatErrorHandler(MyChatFragment fragment, ItemMsgList items, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.items = items;
    }
    @Override
    public final Object invoke(Object scope, Object error) {
        // The casts run inside each branch, so a mismatched argument fails only when invoke() is
        // called, not when the handler is built.
        switch (this.kind) {
            case 0:
                return MyChatFragment$uploadAvatar$1.handleUploadError(this.fragment, this.items, (d_2) scope, (Throwable) error);
            case 1:
                return MyChatFragment.handleRedpacketSendError(this.fragment, this.items, (d_2) scope, (Throwable) error);
            // Kind 2 and every other value outside 0 and 1 call handleSendError.
            default:
                return MyChatFragment.handleSendError(this.fragment, this.items, (d_2) scope, (Throwable) error);
        }
    }
}
