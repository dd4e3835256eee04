/*
 * Forwards app bar offset changes to a static handler picked by kind: 0 goes to
 * CharacterDetailActivity and any other value to PersonalMainActivity.
 */
package com.renratia.app.home.ui;

import com.google.android.material.appbar.AppBarLayout;
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

public final class AppBarOffsetListener implements com.google.android.material.appbar.i {
    public final BaseViewBindingActivity activity;
    public final int kind;

    public AppBarOffsetListener(BaseViewBindingActivity baseViewBindingActivity, int i) {
        this.kind = i;
        this.activity = baseViewBindingActivity;
    }

    @Override
    public final void a(AppBarLayout appBarLayout, int i) {
        switch (this.kind) {
            // The stored activity is cast per kind. Kind 0 needs a CharacterDetailActivity and
            // other kinds a PersonalMainActivity, or the cast throws ClassCastException when the
            // offset changes.
            case 0:
                CharacterDetailActivity.onAppBarOffsetChanged((CharacterDetailActivity) activity, appBarLayout, i);
                return;
            default:
                PersonalMainActivity.onAppBarOffsetChanged((PersonalMainActivity) activity, appBarLayout, i);
                return;
        }
    }
}
