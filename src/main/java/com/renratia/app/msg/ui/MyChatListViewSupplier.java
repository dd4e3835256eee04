/*
 * Stores a fragment, text, index and name; on invoke() it passes all four to one of two static
 * methods of MyChatFragment$setListView$13.
 */
package com.renratia.app.msg.ui;

import ui.function.a_2;

public final class MyChatListViewSupplier implements a_2 {

    public final MyChatFragment fragment;
    public final String name;
    public final String text;
    public final int index;
    public final int kind;

    /**
     * The constructor takes text before index and name last. Kind 0 picks aiRedpacketWithType2,
     * and any other kind picks aiRedpacketWithType3.
     */
    public MyChatListViewSupplier(MyChatFragment fragment, String text, int index, String name, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.text = text;
        this.index = index;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MyChatFragment$setListView$13.aiRedpacketWithType2(this.fragment, this.text, this.index, this.name);
            default:
                return MyChatFragment$setListView$13.aiRedpacketWithType3(this.fragment, this.text, this.index, this.name);
        }
    }
}
