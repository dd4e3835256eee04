/*
 * Defers a position-based action until invoked, either for MinePropertySecondFragment or for
 * AccompanyStudyingUI. The kind decides which action runs and how the target is cast.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.fragment;

import com.renratia.accompany.ui.AccompanyStudyingUI;

import ui.function.a_2;

public final class MinePropertySecondCallable
implements a_2 {
    public final int kind;
    public final int position;
    public final Object target;

    /**
     * Always sets kind 2. That kind has no case of its own, so it reaches the default branch for
     * AccompanyStudyingUI.
     */
    public MinePropertySecondCallable(int n, AccompanyStudyingUI accompanyStudyingUI) {
        this.kind = 2;
        this.position = n;
        this.target = accompanyStudyingUI;
    }

    /**
     * The kind must be 0 or 1 with a fragment target. Any other value reaches the default branch,
     * whose cast to AccompanyStudyingUI fails.
     */
    public MinePropertySecondCallable(MinePropertySecondFragment minePropertySecondFragment, int n, int kind) {
        this.kind = kind;
        this.target = minePropertySecondFragment;
        this.position = n;
    }

    @Override
    public final Object invoke() {
        // Kind 0 leaves the switch for the edit-agent callback below, and 1 opens the agent
        // editor.
        switch (this.kind) {
            default: {
                return AccompanyStudyingUI.confirmBackAction(this.position, (AccompanyStudyingUI)this.target);
            }
            case 1: {
                MinePropertySecondFragment minePropertySecondFragment = (MinePropertySecondFragment)this.target;
                return MinePropertySecondFragment$initData$2.openEditAgent(minePropertySecondFragment, this.position);
            }
            case 0: 
        }
        MinePropertySecondFragment minePropertySecondFragment = (MinePropertySecondFragment)this.target;
        return MinePropertySecondFragment.jumpEditAgentCallback(minePropertySecondFragment, this.position);
    }
}
