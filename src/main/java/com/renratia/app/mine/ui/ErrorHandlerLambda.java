/*
 * Turns a two-argument error callback into the error handler of one of six screens. The kind
 * selects the screen, and the loosely typed target is cast to match it.
 */
package com.renratia.app.mine.ui;

import ui.function.a_2;
import ui.function.e_2;

public final class ErrorHandlerLambda
implements e_2 {
    public final int kind;
    /**
     * Must match the kind. It is the screen's activity for every kind except 4, where it is an a_2
     * value passed on to MyDiamondActivity.
     */
    public final Object target;

    public ErrorHandlerLambda(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object scope, Object error) {
        // Both arguments are cast before the call, so the second must be a Throwable. Kind 5 or
        // any unlisted value uses the voice screen.
        switch (this.kind) {
            default: {
                return VoiceCreateDoneActivity.onBackViewError((VoiceCreateDoneActivity)this.target, (aa.d_2)scope, (Throwable)error);
            }
            case 4: {
                return MyDiamondActivity.handleAuthError((a_2)this.target, (aa.d_2)scope, (Throwable)error);
            }
            case 3: {
                return EditProfileActivity.onSaveAvatarError((EditProfileActivity)this.target, (aa.d_2)scope, (Throwable)error);
            }
            case 2: {
                return DeleteAccountUI2.onLoadError((DeleteAccountUI2)this.target, (aa.d_2)scope, (Throwable)error);
            }
            case 1: {
                return CustomCropDetailActivity.onImageLoadError((CustomCropDetailActivity)this.target, (aa.d_2)scope, (Throwable)error);
            }
            case 0: 
        }
        return CustomCircleCropActivity.onLoadError((CustomCircleCropActivity)this.target, (aa.d_2)scope, (Throwable)error);
    }
}
