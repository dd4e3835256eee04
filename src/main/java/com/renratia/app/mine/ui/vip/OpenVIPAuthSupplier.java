/*
 * Forwards a no-argument invoke to one of two static handlers, casting the untyped target to the
 * class the chosen handler expects.
 */
package com.renratia.app.mine.ui.vip;

public final class OpenVIPAuthSupplier implements af.a_2 {
    public final int classId;
    public final Object target;

    public OpenVIPAuthSupplier(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // af.a_2
    public final Object invoke() {
        // Selector 0 needs the target to be an af.a_2. Any other value needs an
        // Under18AuthTeenModeUI; a mismatch throws ClassCastException when invoke runs.
        switch (this.classId) {
            case 0:
                return OpenVIPUI$getAuthData$1.m765invoke$lambda0((af.a_2) this.target);
            default:
                return Under18AuthTeenModeUI.m762pay3CheckListener$lambda0((Under18AuthTeenModeUI) this.target);
        }
    }
}
