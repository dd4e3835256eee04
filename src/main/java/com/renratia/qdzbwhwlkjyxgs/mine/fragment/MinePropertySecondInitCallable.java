/*
 * Defers one of two MinePropertySecondFragment actions built in its init code. Kind 0 confirms a
 * delete, and every other kind launches voice selection.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.fragment;

import ui.function.a_2;

public final class MinePropertySecondInitCallable
implements a_2 {
    public final int kind;
    public final MinePropertySecondFragment fragment;

    public MinePropertySecondInitCallable(MinePropertySecondFragment minePropertySecondFragment, int n) {
        this.kind = n;
        this.fragment = minePropertySecondFragment;
    }

    @Override
    public final Object invoke() {
        // Case 0 has no body, so it leaves the switch and runs confirmDelete below.
        switch (this.kind) {
            default: {
                return MinePropertySecondFragment$initData$2.launchVoiceSelect(this.fragment);
            }
            case 0: 
        }
        return MinePropertySecondFragment$initData$2.confirmDelete(this.fragment);
    }
}
