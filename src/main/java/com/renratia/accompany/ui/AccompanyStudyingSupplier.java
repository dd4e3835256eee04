/*
 * Supplies a value from one AccompanyStudyingUI screen, chosen by kind: 0 reports a submitted
 * record, 1 resumes playback after a dialog, and any other kind returns the screen's callback
 * value.
 */
package com.renratia.accompany.ui;

public final class AccompanyStudyingSupplier implements af.a_2 {
    /** Selects which callback invoke() forwards to. */
    public final int kind;
    public final AccompanyStudyingUI ui;

    public AccompanyStudyingSupplier(int kind, AccompanyStudyingUI ui) {
        this.kind = kind;
        this.ui = ui;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AccompanyStudyingUI$submitAccompanyRecord$1.onRecordSubmitted(ui);
            case 1:
                return AccompanyStudyingUI.resumePlaybackFromDialog(ui);
            // Every kind other than 0 and 1 falls through to this call.
            default:
                return AccompanyStudyingUI.provideCallbackValue(ui);
        }
    }
}
