/*
 * Forwards a no-argument call to one of two static PersonalMainActivity handlers, chosen by kind,
 * and returns that handler's result. Kind 0 calls reportStory, and any other value calls
 * toggleBlackStatus.
 */
package com.renratia.app.home.ui;

public final class ActionClickListener implements af.a_2 {
    public final int kind;
    public final PersonalMainActivity activity;

    public ActionClickListener(PersonalMainActivity personalMainActivity, int i) {
        this.kind = i;
        this.activity = personalMainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PersonalMainActivity.reportStory(activity);
            default:
                return PersonalMainActivity.toggleBlackStatus(activity);
        }
    }
}
