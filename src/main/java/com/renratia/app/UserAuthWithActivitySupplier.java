/*
 * Holds a MainActivity together with another a_2, and on invoke passes both to one of two static
 * steps of the age-confirmation flow, returning that step's result.
 */
package com.renratia.app;

import ui.function.a_2;

/**
 * 写回调lambda表达式替换类
 * 传入mainActivity和方法引用后返回
 */
public final class UserAuthWithActivitySupplier implements a_2 {
    public final MainActivity activity;
    public final a_2 source;
    public final int selector;

    @Override
    public Object invoke() {
        // 0 runs showAgeDialogStep; any other value runs confirmAgeAndContinue.
        switch (selector) {
            case 0:
                return MainActivity$getUserAuthData$1.showAgeDialogStep(activity, source);
            default:
                return MainActivity.confirmAgeAndContinue(activity, source);
        }
    }

    public UserAuthWithActivitySupplier(MainActivity activity, a_2 source, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.source = source;
    }


}
