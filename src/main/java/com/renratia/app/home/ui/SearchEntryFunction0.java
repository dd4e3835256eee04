/*
 * No-argument callback on a NewSearchEntryUI. It returns createDiaryTypeface's result for kind 0
 * and onClearHistoryConfirmed's result for any other kind.
 */
package com.renratia.app.home.ui;

public final class SearchEntryFunction0 implements af.a_2 {
    public final int kind;
    public final NewSearchEntryUI ui;

    public SearchEntryFunction0(NewSearchEntryUI ui, int kind) {
        this.kind = kind;
        this.ui = ui;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NewSearchEntryUI.createDiaryTypeface(this.ui);
            default:
                return NewSearchEntryUI.onClearHistoryConfirmed(this.ui);
        }
    }
}
