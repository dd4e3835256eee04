/*
 * Forwards view clicks to static handlers on OpenVIPUI or Under18AuthTeenModeUI. The field is held
 * as the shared BaseTransparencyActivity type and is downcast per case, so one listener class
 * serves both screens.
 */
package com.renratia.app.mine.ui.vip;

import android.view.View;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTransparencyActivity;

public final class OpenVIPClickListener implements View.OnClickListener {
    public final int classId;
    /**
     * The concrete class must match the selector: an OpenVIPUI for 0 to 2, and an
     * Under18AuthTeenModeUI for any other value. A mismatch throws ClassCastException on the
     * click, not at construction.
     */
    public final BaseTransparencyActivity activity;

    public OpenVIPClickListener(BaseTransparencyActivity baseTransparencyActivity, int i) {
        this.classId = i;
        this.activity = baseTransparencyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selectors 0, 1 and 2 run the getAuthData handlers numbered 17, 19 and 20; every other
        // value runs the pay3CheckListener handler.
        switch (this.classId) {
            case 0:
                OpenVIPUI.m761getAuthData$lambda17((OpenVIPUI) this.activity, view);
                return;
            case 1:
                OpenVIPUI.m763getAuthData$lambda19((OpenVIPUI) this.activity, view);
                return;
            case 2:
                OpenVIPUI.m764getAuthData$lambda20((OpenVIPUI) this.activity, view);
                return;
            default:
                Under18AuthTeenModeUI.m763pay3CheckListener$lambda1((Under18AuthTeenModeUI) this.activity, view);
                return;
        }
    }
}
