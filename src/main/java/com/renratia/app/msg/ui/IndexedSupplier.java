/*
 * Stores an index, a kind and a target; on invoke() it casts the target according to kind and
 * passes it with the index to a static method.
 */
package com.renratia.app.msg.ui;

import ui.function.a_2;

import i9.m_2;

public final class IndexedSupplier implements a_2 {

    public final int kind;
    public final Object target;
    public final int index;

    /**
     * The parameter order is index, kind, target, unlike the field order. Kind 0 needs an m_2
     * target, and any other kind needs a CircleFriendMainActivity.
     */
    public IndexedSupplier(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CharacterMemberUI$initView$1.bindItem((m_2) this.target, this.index);
            default:
                return CircleFriendMainActivity.clearReplyLongPress((CircleFriendMainActivity) this.target, this.index);
        }
    }
}
