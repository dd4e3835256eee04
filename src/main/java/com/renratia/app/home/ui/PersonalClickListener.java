/*
 * Click listener that casts its BaseViewBindingActivity according to kind. Kinds 0, 1 and 2 call
 * PersonalMainActivity's onFollowClicked, onBackClicked and showMoreDialog. Any other kind calls
 * HomeCardDetailActivity.onBackClick.
 */
package com.renratia.app.home.ui;

import android.view.View;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

public final class PersonalClickListener implements View.OnClickListener {
    public final BaseViewBindingActivity activity;
    public final int kind;

    public PersonalClickListener(BaseViewBindingActivity baseViewBindingActivity, int i) {
        this.kind = i;
        this.activity = baseViewBindingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PersonalMainActivity.onFollowClicked((PersonalMainActivity) activity, view);
                return;
            case 1:
                PersonalMainActivity.onBackClicked((PersonalMainActivity) activity, view);
                return;
            case 2:
                PersonalMainActivity.showMoreDialog((PersonalMainActivity) activity, view);
                return;
            default:
                HomeCardDetailActivity.onBackClick((HomeCardDetailActivity) activity, view);
                return;
        }
    }
}
