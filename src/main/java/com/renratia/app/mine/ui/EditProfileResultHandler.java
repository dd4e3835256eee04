/*
 * Single-argument callback that delivers results to EditProfileActivity. Kinds 0 to 2 treat the
 * argument as a String, for gender, birthday or uploaded avatar, and the default case treats it as
 * a Throwable from avatar selection.
 */
package com.renratia.app.mine.ui;

import ui.function.c_2;

public final class EditProfileResultHandler implements c_2 {
    public final int kind;
    public final EditProfileActivity activity;

    public EditProfileResultHandler(EditProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                return EditProfileActivity.onGenderSelected(activity, (String) p0);
            case 1:
                return EditProfileActivity.onBirthdaySelected(activity, (String) p0);
            case 2:
                return EditProfileActivity.onAvatarUploaded(activity, (String) p0);
            // Kind 3 and above expect a Throwable, so passing a String here throws
            // ClassCastException.
            default:
                return EditProfileActivity.onSelectAvatarError(activity, (Throwable) p0);
        }
    }
}
