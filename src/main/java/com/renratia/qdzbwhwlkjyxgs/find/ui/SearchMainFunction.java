/*
 * Routes one argument to SearchMainActivity, either into a search request cast to b_2 or as search
 * text.
 */
package com.renratia.qdzbwhwlkjyxgs.find.ui;

import ui.function.c_2;

import z9.b_2;

// One-argument callback of SearchMainActivity; kind picks the target.
public final class SearchMainFunction implements c_2 {
    public final SearchMainActivity activity;
    public final int kind;

    public SearchMainFunction(SearchMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object str) {
        // 0 fills the search request and any other value handles the text, so the argument must be
        // a b_2 for kind 0 and a String otherwise.
        switch(this.kind) {
            case 0:
                return SearchMainActivity$doSearchData$1.addSearchParams(activity, (b_2) str);
            default:
                return SearchMainActivity.onSearchText(activity, (String) str);
        }

    }
}
