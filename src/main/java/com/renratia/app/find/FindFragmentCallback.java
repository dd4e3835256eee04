/*
 * Turns one-argument invoke calls into static calls on FindFragment or NewFindFragment, casting
 * both the stored fragment and the argument to the types the chosen branch needs.
 */
package com.renratia.app.find;

import ui.function.c_2;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment;
import com.renratia.qdzbwhwlkjyxgs.find.bean.FindStory;

import z9.b_2;

// One-argument callback shared by FindFragment and NewFindFragment; kind picks the target.
public final class FindFragmentCallback implements c_2 {
    public final BaseBindingFragment fragment;
    public final int kind;

    public FindFragmentCallback(BaseBindingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        // 0 fills search request params from a b_2, 1 handles search text given as a String, and
        // any other value passes a FindStory to NewFindFragment; a wrong fragment or argument type
        // fails the cast.
        switch(this.kind) {
            case 0:
                return FindFragment$doSearchData$1.addSearchParams((FindFragment)this.fragment,(b_2)it);
            case 1:
                return FindFragment.onSearchText((FindFragment)this.fragment, (String)it);
            default:
                return NewFindFragment.onStoryClick((NewFindFragment)this.fragment, (FindStory)it);
        }
    }
}
