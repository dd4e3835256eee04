/*
 * Zero-argument callback for MineFragment: variant 0 starts virtual character creation, every
 * other variant starts group chat creation, and the result of that method is returned.
 */
package com.renratia.app.mine;

public final class MineFragmentSupplier implements af.a_2 {
    public final int variant;
    public final MineFragment fragment;

    public MineFragmentSupplier(MineFragment mineFragment, int i) {
        this.variant = i;
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MineFragment.startCreateVirtualCharacter(this.fragment);
            default:
                return MineFragment.startGroupChatCreate(this.fragment);
        }
    }
}
