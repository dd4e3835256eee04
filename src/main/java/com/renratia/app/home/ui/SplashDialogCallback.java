/*
 * No-argument callback on a SplashActivity. It returns showPrivacyDialog's result for kind 0 and
 * onPrivacyAgreed's result for any other kind.
 */
package com.renratia.app.home.ui;

public final class SplashDialogCallback implements af.a_2 {
    public final int kind;
    public final SplashActivity activity;

    public SplashDialogCallback(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SplashActivity.showPrivacyDialog(activity);
            default:
                return SplashActivity.onPrivacyAgreed(activity);
        }
    }
}
