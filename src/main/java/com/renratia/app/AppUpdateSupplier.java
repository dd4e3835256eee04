/*
 * Wraps one step of the app-update and post-version dialog flow as an a_2. invoke returns the
 * result of a static call that takes the stored MainActivity and MMKV store.
 */
package com.renratia.app;

import ui.function.a_2;

import com.tencent.mmkv.MMKV;

/**
 * mainActivity相关方法引用替换类
 * 参数为(mainActivity,mmkv)
 */
public final class AppUpdateSupplier implements a_2 {
    public final MainActivity activity;
    public final MMKV store;
    public final int selector;

    public AppUpdateSupplier(MainActivity activity, MMKV store, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.store = store;
    }

    @Override
    public Object invoke() {
        // 0 runs the step defined on MainActivity$checkAppUpdateAndPromos$1; any other value calls
        // MainActivity.invokePostVersionDialogs.
        switch (selector) {
            case 0:
                return MainActivity$checkAppUpdateAndPromos$1.showPostVersionDialogsStep(activity, store);
            default:
                return MainActivity.invokePostVersionDialogs(activity,store);
        }
    }
}
