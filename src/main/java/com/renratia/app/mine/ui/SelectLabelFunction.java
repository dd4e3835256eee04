/*
 * Single-argument callback for SelectLabelActivity that casts its argument to ItemLabel. It passes
 * the label to the selected-label handler for kind 0 or to the category-label handler for any
 * other kind, and returns what that handler returns.
 */
package com.renratia.app.mine.ui;

import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemLabel;

import ui.function.c_2;

public final class SelectLabelFunction implements c_2 {
    public final int kind;
    public final SelectLabelActivity activity;

    public SelectLabelFunction(SelectLabelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                return SelectLabelActivity.onSelectedLabelClick(activity, (ItemLabel) p0);
            default:
                return SelectLabelActivity.onCategoryLabelClick(activity, (ItemLabel) p0);
        }
    }
}
