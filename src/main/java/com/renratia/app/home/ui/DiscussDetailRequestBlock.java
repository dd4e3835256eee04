/*
 * Single-argument callback whose target type depends on kind. For kind 0 the target is cast to
 * DiscussMainActivity and a z9.e_2 goes to buildPageParams. For any other kind the target is cast
 * to HashSet and a String goes to addIfAbsent.
 */
package com.renratia.app.home.ui;

import java.util.HashSet;

public final class DiscussDetailRequestBlock implements af.c_2 {
    public final int kind;
    public final Object target;

    public DiscussDetailRequestBlock(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object config) {
        switch (this.kind) {
            case 0:
                return DiscussMainActivity$initData$1.buildPageParams((DiscussMainActivity) target, (z9.e_2) config);
            default:
                return SeedingActivity$selectPhoto$1.addIfAbsent((HashSet) target, (String) config);
        }
    }

}
