/*
 * Parameter-building callback for PersonalMainActivity requests. invoke casts its argument to
 * z9.b_2, passes it with the activity to the builder picked by kind, and returns whatever that
 * builder returns. Kinds 0 to 4 select the black, add-follow, cancel-follow, visit and report
 * builders; any other kind selects the unblack builder.
 */
package com.renratia.app.home.ui;

public final class PersonalFunction1 implements af.c_2 {
    public final PersonalMainActivity activity;
    public final int kind;

    public PersonalFunction1(PersonalMainActivity personalMainActivity, int i) {
        this.kind = i;
        this.activity = personalMainActivity;
    }

    @Override
    public final Object invoke(Object config) {
        switch (this.kind) {
            case 0:
                return PersonalMainActivity$BlackData$1.putBlackUserId(activity, (z9.b_2) config);
            case 1:
                return PersonalMainActivity$addFollowData$1.putFollowingId(activity, (z9.b_2) config);
            case 2:
                return PersonalMainActivity$cancelFollowData$1.putFollowingId(activity, (z9.b_2) config);
            case 3:
                return PersonalMainActivity$initData$1.putVisitId(activity, (z9.b_2) config);
            case 4:
                return PersonalMainActivity$reportStoryData$1.putReportUserId(activity, (z9.b_2) config);
            default:
                return PersonalMainActivity$unBlackData$1.putBlackUserId(activity, (z9.b_2) config);
        }
    }
}
