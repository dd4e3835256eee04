/*
 * No-argument callback that casts its BaseTransparencyActivity to the subclass whose static method
 * it calls. Kind 0 calls CharacterDetailActivity.onClickReport, 1 calls the DiscussMainActivity
 * onDismiss handler, 2 calls HeartBeatMsgUI.createTypeface, and any other kind calls
 * SeedingActivity.createTypeface.
 */
package com.renratia.app.home.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTransparencyActivity;

public final class DiscussDismissCallback implements af.a_2 {
    public final BaseTransparencyActivity activity;
    public final int kind;

    public DiscussDismissCallback(BaseTransparencyActivity baseTransparencyActivity, int i) {
        this.kind = i;
        this.activity = baseTransparencyActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CharacterDetailActivity.onClickReport((CharacterDetailActivity) activity);
            case 1:
                return DiscussMainActivity$initEvent$10.onDismiss((DiscussMainActivity) this.activity);
            case 2:
                return HeartBeatMsgUI.createTypeface((HeartBeatMsgUI) this.activity);
            default:
                return SeedingActivity.createTypeface((SeedingActivity) this.activity);
        }
    }

}
