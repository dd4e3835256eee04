/*
 * Forwards a no-argument invoke to the clearChat handler on SettingActivity and returns its
 * result.
 */
package com.renratia.app.mine.ui;

import ui.function.a_2;

public final class SettingActivityProvider implements a_2 {
    @Override // af.a_2
    public final Object invoke() {
        return SettingActivity.m852clearChat$lambda6();
    }
}
