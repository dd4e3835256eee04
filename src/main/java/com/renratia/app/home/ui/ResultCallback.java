/*
 * Single-argument callback on a NewSearchEntryUI in which kind decides the argument's type. Kind 0
 * expects a z9.b_2 for onRequestParams, kind 1 a String for onKeywordClick, and any other kind a
 * FindStory for onGroupStoryClick.
 */
package com.renratia.app.home.ui;

import com.renratia.qdzbwhwlkjyxgs.find.bean.FindStory;

public final class ResultCallback implements af.c_2 {
    public final int kind;
    public final NewSearchEntryUI ui;

    public ResultCallback(NewSearchEntryUI ui, int kind) {
        this.kind = kind;
        this.ui = ui;
    }

    @Override
    public final Object invoke(Object data) {
        switch (this.kind) {
            case 0:
                return NewSearchEntryUI$doSearchData$1.onRequestParams(this.ui, (z9.b_2) data);
            case 1:
                return NewSearchEntryUI.onKeywordClick(this.ui, (String) data);
            default:
                return NewSearchEntryUI.onGroupStoryClick(this.ui, (FindStory) data);
        }
    }
}
