/*
 * Zero-argument callback over NewMineFragment with three outcomes picked by variant: 0 opens the
 * chat select dialog, 1 starts virtual character creation, and any other value, such as 2 or -1,
 * starts group chat creation.
 */
package com.renratia.app.mine;

public final class NewMineFragmentSupplier implements af.a_2 {
    public final int variant;
    public final NewMineFragment fragment;

    public NewMineFragmentSupplier(NewMineFragment newMineFragment, int i) {
        this.variant = i;
        this.fragment = newMineFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return NewMineFragment.openChatSelectDialog(this.fragment);
            case 1:
                return NewMineFragment.startVirtualCharacterCreate(this.fragment);
            default:
                return NewMineFragment.startGroupChatCreate(this.fragment);
        }
    }
}
