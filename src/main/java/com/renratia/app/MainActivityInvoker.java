/*
 * Turns one of three static MainActivity actions into an a_2, calling it with the stored activity
 * and returning its result from invoke.
 */
package com.renratia.app;

import ui.function.a_2;

/**
 * 写回调lambda表达式替换类
 */
public final class MainActivityInvoker implements a_2 {
    public final int selector;
    public final MainActivity activity;

    @Override
    public Object invoke() {
        // 0 shows the phone input dialog and 1 finishes the activity; any other value logs out.
        switch (selector) {
            case 0:
                return MainActivity.showInputPhoneDialog(activity);
            case 1:
                return MainActivity.finishActivity(activity);
            default:
                return MainActivity.logoutFromDialog(activity);
        }
    }

    public MainActivityInvoker(MainActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }


}
